/*
 * Builds AppSettings for a Koin single, passing the value h_2.c takes from the resolving scope to
 * its constructor.
 */
package app.di;

import app.settings3.AppSettings;

import com.google.android.gms.internal.ads.h_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsRepositoryFactory extends Lambda implements Function2 {
   public static final SettingsRepositoryFactory instance;

   static {
      instance = new SettingsRepositoryFactory();
   }

   public SettingsRepositoryFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) scope;
      org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // AnalyticsFactory and RatingsManagerFactory resolve this single through the root scope, so
      // it is created by whichever lookup comes first.
      return new AppSettings(h_2.c($this$single));
   }
}
