package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.List;

/**
 * Small static helpers.
 */
public final class o90 {
    private o90() {
    }

    public static <T> List<T> t(T element) {
        return Collections.singletonList(element);
    }
}
