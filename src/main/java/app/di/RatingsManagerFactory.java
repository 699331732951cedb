/*
 * Builds an a8.g_2 object for a Koin single definition and configures it from AppSettings, which
 * it finds through the global Koin root scope held in oq.H. It passes the value of
 * settings.crashlyticsPref() to the object's c method before returning it, so the setting is
 * applied on first resolution.
 */
package app.di;

import app.settings3.AppSettings;

import com.google.android.gms.internal.ads.oq;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import wb.x_2;

public final class RatingsManagerFactory extends Lambda implements Function2 {
   public static final RatingsManagerFactory instance;

   static {
      instance = new RatingsManagerFactory();
   }

   public RatingsManagerFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) scope;
      org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      kotlin.reflect.KClass settingsClass = x_2.a(AppSettings.class);
      // Throws IllegalStateException while oq.H is null, so Koin must be started before this
      // definition is first resolved.
      org.koin.core.Koin koinApplication = oq.H;
      if (koinApplication == null) {
         throw new IllegalStateException("KoinApplication has not been started".toString());
      }
      org.koin.core.scope.Scope rootScope = koinApplication.getScopeRegistry().getRootScope();
      if (rootScope == null) {
         throw new IllegalStateException("No root scope".toString());
      }
      // A root scope lookup with no qualifier, answered by the AppSettings single registered in
      // the same module.
      Object settingsInstance = rootScope.getOrNull(settingsClass, null, null);
      // Looks the settings up once more if the first lookup returned nothing
      if (settingsInstance == null) {
         org.koin.core.Koin retryKoinApplication = oq.H;
         if (retryKoinApplication == null) {
            throw new IllegalStateException("KoinApplication has not been started".toString());
         }
         org.koin.core.scope.Scope retryRootScope = retryKoinApplication.getScopeRegistry().getRootScope();
         if (retryRootScope == null) {
            throw new IllegalStateException("No root scope".toString());
         }
         settingsInstance = retryRootScope.getOrNull(settingsClass, null, null);
      }
      AppSettings settings = (AppSettings) settingsInstance;
      // Obtained from a8.g_2.a() rather than constructed here; the preference passed to c is cast
      // to Boolean, so it must hold a Boolean.
      a8.g_2 crashlytics = a8.g_2.a();
      crashlytics.c((Boolean) settings.crashlyticsPref().get());
      return crashlytics;
   }
}
