/*
 * e starts Koin globally with the given application and keeps its Koin in H, which k2_2's lazy
 * lookups read. H is null until e has run, and GlobalContext throws if Koin has already been
 * started.
 */
package com.google.android.gms.internal.ads;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;

/**
 * The global container holder: G is the lock the start holds, H the running container.
 */
public final class oq {
    public static final oq G = new oq();
    public static Koin H;

    public final void e(KoinApplication application) {
        GlobalContext.INSTANCE.startKoin(application);
        H = application.getKoin();
    }
}
