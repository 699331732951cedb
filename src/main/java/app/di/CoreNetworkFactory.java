package app.di;

import ads.interstitial.AdInterstitialManager;

import com.google.android.gms.internal.ads.h_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds an AdInterstitialManager from the scope's application. Each invoke returns a new object,
 * so reuse depends on how it is registered.
 */
public final class CoreNetworkFactory extends Lambda implements Function2 {
   public static final CoreNetworkFactory instance;

   static {
      instance = new CoreNetworkFactory();
   }

   public CoreNetworkFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      bd.b_2 $this$single = (bd.b_2) scope;
      yc.a_2 it = (yc.a_2) parameters;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return new AdInterstitialManager(h_2.c($this$single));
   }
}
