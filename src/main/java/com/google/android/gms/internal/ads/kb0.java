/*
 * Date helpers built on Calendar in the device's default time zone. Each call starts from a fresh
 * Calendar.getInstance(), so results depend on the zone in effect at call time. r and q zero the
 * time fields, and h steps to the next day's start and then back one millisecond. The comparisons
 * check either the day starts or the years.
 */
package com.google.android.gms.internal.ads;

import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers.
 */
public final class kb0 {
    private kb0() {
    }

    /** A calendar set to the date. */
    public static Calendar i(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /** The start of the date's day. */
    public static Date r(Date date) {
        Calendar calendar = i(date);
        // HOUR_OF_DAY is used so afternoon times also go to 0; setting Calendar.HOUR would leave a
        // PM time at 12:00.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /** The last millisecond of the date's day. */
    public static Date h(Date date) {
        Calendar calendar = i(r(date));
        // Stepping a whole day and then back 1 ms gives 23:59:59.999 even on days shortened or
        // lengthened by a daylight-saving change.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        calendar.add(Calendar.MILLISECOND, -1);
        return calendar.getTime();
    }

    /** Whether the two dates fall in the same year. */
    public static boolean l(Date first, Date second) {
        // Only the YEAR fields are compared, so the last day of one year and the first day of the
        // next give false.
        return i(first).get(Calendar.YEAR) == i(second).get(Calendar.YEAR);
    }

    /** Whether the date falls in this year. */
    public static boolean j(Date date) {
        return l(date, new Date());
    }

    /** Whether the date falls today. */
    public static boolean m(Date date) {
        // Any two times on the same local day share a start instant, so they compare equal.
        return r(date).equals(r(new Date()));
    }

    /** The date moved by the given number of days. */
    public static Date b(int days, Date date) {
        Calendar calendar = i(date);
        // Negative days move backward; for example, -1 from the first of a month gives the last
        // day of the previous month, with the time of day kept.
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTime();
    }

    /** Whether the two dates fall on the same day. */
    public static boolean k(Date first, Date second) {
        return r(first).equals(r(second));
    }

    /** Sets the calendar to the start of its day. */
    public static void q(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /** Sets the calendar to the last millisecond of its day. */
    public static void o(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }
}
