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
        return (Application) scope.get(JvmClassMappingKt.getKotlinClass(Application.class), null, null);
    }

    public static double o(Function0<Unit> block) {
        return MeasureKt.measureDuration(block);
    }
}
