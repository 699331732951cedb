/*
 * Unrelated static helpers. b adds a Koin bean definition to a set, c resolves the Application
 * registered in a Koin scope, and o times a block with Koin's measureDuration. The rest convert a
 * language tag to a Locale, dp to pixels, test equality and round doubles.
 */
package com.google.android.gms.internal.ads;

import android.app.Application;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.ModuleKt;
import org.koin.core.scope.Scope;
import org.koin.core.time.MeasureKt;

/**
 * Small static helpers: container definitions, the Android application of a scope, timing.
 */
public final class h_2 {
    private h_2() {
    }

    public static void b(HashSet definitions, BeanDefinition definition) {
        ModuleKt.addDefinition(definitions, definition);
    }

    public static Application c(Scope scope) {
        // Looked up by the Application class, with no qualifier and no parameters.
        return (Application) scope.get(JvmClassMappingKt.getKotlinClass(Application.class), null, null);
    }

    public static double o(Function0<Unit> block) {
        // Runs the block once and returns how long it took, as a double.
        return MeasureKt.measureDuration(block);
    }

    // A locale from a tag such as "pt" or "pt-BR"
    public static java.util.Locale k(String tag) {
        // Only the first two parts are used: "pt-BR" gives language pt with country BR, while "pt"
        // gives the language alone.
        String[] parts = tag.split("-");
        return parts.length > 1 ? new java.util.Locale(parts[0], parts[1]) : new java.util.Locale(parts[0]);
    }

    // The icon picker's 54 colours: 18 hues in three shades.
    public static final String[] H = {
            "#EF9A9A", "#F48FB1", "#CE93D8", "#B39DDB", "#9FA8DA", "#90CAF9",
            "#81D4FA", "#80DEEA", "#80CBC4", "#A5D6A7", "#C5E1A5", "#E6EE9C",
            "#FFF59D", "#FFE082", "#FFCC80", "#FFAB91", "#BCAAA4", "#B0BEC5",
            "#EF5350", "#EC407A", "#AB47BC", "#7E57C2", "#5C6BC0", "#42A5F5",
            "#29B6F6", "#26C6DA", "#26A69A", "#66BB6A", "#9CCC65", "#D4E157",
            "#FFEE58", "#FFCA28", "#FFA726", "#FF7043", "#8D6E63", "#78909C",
            "#D32F2F", "#C2185B", "#7B1FA2", "#512DA8", "#303F9F", "#1976D2",
            "#0288D1", "#0097A7", "#00796B", "#388E3C", "#689F38", "#AFB42B",
            "#FBC02D", "#FFA000", "#F57C00", "#E64A19", "#5D4037", "#455A64"
    };

    // dp to whole pixels of the system display.
    public static int h(int dp) {
        // Truncates toward zero; for example, 3 dp at density 2.625 is 7.875, which gives 7 px. It
        // always uses the system display's density, not an app context's.
        return (int) (dp * android.content.res.Resources.getSystem().getDisplayMetrics().density);
    }

    /** Kotlin's areEqual. */
    public static boolean g(Object first, Object second) {
        // True when both arguments are null, otherwise the result of first.equals(second).
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Kotlin's roundToInt. */
    public static int s(double value) {
        // Ties round toward positive infinity, so 2.5 gives 3 and -2.5 gives -2. NaN throws
        // IllegalArgumentException, and values beyond the Int range clamp to its limits.
        return kotlin.math.MathKt.roundToInt(value);
    }
}
