/*
 * b returns a lazy that resolves the type from oq.H on first getValue; oq.e must have run by that
 * first read, though not when b is called. c and d convert between epoch milliseconds and Date,
 * keeping null as null.
 */
package com.google.android.gms.internal.play_billing;

import java.util.Date;

import kotlin.LazyKt;
import kotlin.jvm.JvmClassMappingKt;

import com.google.android.gms.internal.ads.oq;

import lazy.SharedLazy;

/**
 * Lazy injection from the started container, and the Date converters the DAOs store times with.
 */
public final class k2_2 {
    private k2_2() {
    }

    // The one Lazy the code's several Lazy names all accept
    public static <T> SharedLazy<T> b(Class<T> type) {
        // Kotlin's default lazy is synchronized, so concurrent first reads resolve the type once
        // and every caller gets the same instance.
        return new SharedLazy<>(LazyKt.lazy(() -> oq.H.get(JvmClassMappingKt.getKotlinClass(type), null, null)));
    }

    public static Date c(Long millis) {
        return millis == null ? null : new Date(millis);
    }

    public static Long d(Date date) {
        return date == null ? null : date.getTime();
    }
}
