/*
 * Static helpers: immutable and fixed-size list wrappers, the day's drinking target computed from
 * the stored profile, a Room database builder, a new coroutine Job, and numeric comparisons that
 * return negative, zero or positive.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import app.settings2.Strength;
import app.settings2.Temperature;
import app.settings3.ProfileStore;

import com.google.android.gms.internal.play_billing.k2_2;

/**
 * Small static helpers.
 */
public final class o90 {
    private o90() {
    }

    /**
     * The returned list is immutable; add, remove and set throw UnsupportedOperationException.
     */
    public static <T> List<T> t(T element) {
        return Collections.singletonList(element);
    }

    /** listOf(elements) */
    public static <T> List<T> u(T[] elements) {
        // The list is fixed-size and backed by the array: set writes through to the array, while
        // add and remove throw.
        return java.util.Arrays.asList(elements);
    }

    // The day's target: the profile's target plus the activity's and the weather's share of it.
    public static double s() {
        // Resolves the profile store and reads the preferences on every call. For example, a
        // target of 2000 with an activity fraction of 0.2 and a temperature fraction of 0.1 gives
        // 2000 * 1.3 = 2600.
        ProfileStore profile = k2_2.b(ProfileStore.class).getValue();
        double target = ((Number) profile.targetPref().get()).doubleValue();
        Strength activity = (Strength) profile.activityPref().get();
        Temperature temperature = (Temperature) profile.temperaturePref().get();
        return target * (1.0 + activity.toFraction() + temperature.toFraction());
    }

    /** Room.databaseBuilder: a builder for the database file with this name. */
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> p(Context context, Class<T> klass, String name) {
        return Room.databaseBuilder(context, klass, name);
    }

    /** kotlinx.coroutines' Job(): a new active job. */
    public static kotlinx.coroutines.CompletableJob h() {
        // The job has no parent, so cancelling it affects only its own children.
        return kotlinx.coroutines.JobKt.Job(null);
    }

    /** compareValues(a, b) */
    public static int m(long first, long second) {
        return Long.compare(first, second);
    }

    /** compareValues(a, b) */
    public static int m(double first, double second) {
        // Unlike ==, Double.compare orders NaN above every other value and -0.0 below 0.0.
        return Double.compare(first, second);
    }
}
