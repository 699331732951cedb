/*
 * Builds an AdInterstitialManager for the single that the module registers under AdManager, with
 * InterstitialManager as its secondary type.
 */
package app.di;

import ads.interstitial.AdInterstitialManager;

import com.google.android.gms.internal.ads.h_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NetworkClientFactory extends Lambda implements Function2 {
   public static final NetworkClientFactory instance;

   static {
      instance = new NetworkClientFactory();
   }

   public NetworkClientFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) scope;
      org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Yields an object separate from CoreNetworkFactory's, since each definition keeps its own
      // single; both receive the value h_2.c gives.
      return new AdInterstitialManager(h_2.c($this$single));
   }
}
