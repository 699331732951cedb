/*
 * Builds the FirebaseAnalytics object for a Koin single definition. It takes the Application that
 * h_2.c gives for the resolving scope and fetches AppSettings from the global Koin root scope held
 * in oq.H, not from the scope passed in. It then passes the stored analytics preference to
 * analytics.b before returning the object. AppSettings must therefore be defined in the same
 * started Koin application.
 */
package app.di;

import android.app.Application;

import app.settings3.AppSettings;

import com.google.android.gms.internal.ads.h_2;
import com.google.android.gms.internal.ads.oq;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import wb.x_2;

public final class AnalyticsFactory extends Lambda implements Function2 {
   /**
    * Shared stateless instance, and the module registers this exact object as the factory.
    */
   public static final AnalyticsFactory instance;

   static {
      instance = new AnalyticsFactory();
   }

   public AnalyticsFactory() {
      // Arity 2 matches the two arguments Koin passes to a definition: the resolving scope and the
      // definition parameters.
      super(2);
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) scope;
      org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      Application application = h_2.c($this$single);
      kotlin.reflect.KClass settingsClass = x_2.a(AppSettings.class);
      // The Koin instance comes from the static oq.H; while it is still null, this factory throws
      // IllegalStateException instead of resolving.
      org.koin.core.Koin koinApplication = oq.H;
      if (koinApplication == null) {
         throw new IllegalStateException("KoinApplication has not been started".toString());
      }
      org.koin.core.scope.Scope rootScope = koinApplication.getScopeRegistry().getRootScope();
      if (rootScope == null) {
         throw new IllegalStateException("No root scope".toString());
      }
      // Passing no qualifier and no parameters to getOrNull yields null instead of an exception
      // when AppSettings has no definition.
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
      // The value is used below without a null check, so AppSettings must resolve by this point.
      AppSettings settings = (AppSettings) settingsInstance;
      FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(application);
      Intrinsics.checkNotNullExpressionValue(analytics, "getInstance(application)");
      // The value returned by get() is cast to Boolean, so the preference must hold a Boolean.
      analytics.b((Boolean) settings.analyticsPref().get());
      return analytics;
   }
}
