/*
 * Checks the kb0 date helpers against fixed calendar dates in the default time zone. Each case
 * builds its inputs and expected values with GregorianCalendar through at(), whose months are
 * zero-based Calendar constants, and compares them with what kb0 returns.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class DateHelpersTest {
    private static Date at(int year, int month, int day, int hour, int minute) {
        // Seconds and milliseconds are zero, so an expected value such as midnight matches
        // exactly.
        return new GregorianCalendar(year, month, day, hour, minute).getTime();
    }

    @Test
    public void dayBoundsHoldTheWholeDay() {
        Date noon = at(2024, Calendar.MARCH, 10, 12, 30);
        assertEquals(at(2024, Calendar.MARCH, 10, 0, 0), kb0.r(noon));
        // The expected value is one millisecond before the next day's midnight, the last instant
        // of 10 March.
        assertEquals(at(2024, Calendar.MARCH, 11, 0, 0).getTime() - 1, kb0.h(noon).getTime());
        // 23:59 on the same day must give true, and midnight of the next day false.
        assertTrue(kb0.k(noon, at(2024, Calendar.MARCH, 10, 23, 59)));
        assertFalse(kb0.k(noon, at(2024, Calendar.MARCH, 11, 0, 0)));
    }

    @Test
    public void pagesStepByDaysAndYears() {
        // History pages go back 9 days from a day's start, across a month end.
        assertEquals(at(2024, Calendar.FEBRUARY, 29, 0, 0), kb0.b(1 - 10, at(2024, Calendar.MARCH, 9, 0, 0)));
        // Two dates in 2024 give true; 31 December 2023 and 1 January 2024, one minute apart, give
        // false.
        assertTrue(kb0.l(at(2024, Calendar.JANUARY, 1, 0, 0), at(2024, Calendar.DECEMBER, 31, 23, 59)));
        assertFalse(kb0.l(at(2023, Calendar.DECEMBER, 31, 23, 59), at(2024, Calendar.JANUARY, 1, 0, 0)));
        // Expected true for the current moment.
        assertTrue(kb0.m(new Date()));
    }
}
