/*
 * Builds a new AdsConfigurator for a Koin single, handing its constructor the value h_2.c takes
 * from the resolving scope.
 */
package app.di;

import ads.interstitial.AdsConfigurator;

import com.google.android.gms.internal.ads.h_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
      org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) scope;
      org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Runs only when the single is first resolved; Koin keeps this instance for later lookups of
      // AdsConfigurator.
      return new AdsConfigurator(h_2.c($this$single));
   }
}
