package app.di;

import ads.interstitial.AdsConfigurator;

import com.google.android.gms.internal.ads.h_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Creates a new AdsConfigurator from the scope's application. Both arguments must be non-null, or
 * the checks throw before construction.
 */
public final class ContextBoundFactory extends Lambda implements Function2 {
   public static final ContextBoundFactory instance;

   static {
      instance = new ContextBoundFactory();
   }

   public ContextBoundFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      bd.b_2 $this$single = (bd.b_2) scope;
      yc.a_2 it = (yc.a_2) parameters;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return new AdsConfigurator(h_2.c($this$single));
   }
}
