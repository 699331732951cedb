package app.di;

import ads.interstitial.AdInterstitialManager;
import ads.interstitial.AdManager;
import ads.interstitial.AdsConfigurator;

import app.settings3.AppSettings;
import app.settings3.GoogleDriveSettings;
import app.settings3.GoogleFitSettings;
import app.settings3.ProfileStore;
import app.settings3.ReminderStore;

import com.google.android.gms.internal.ads.h_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evrotor.bewet.BewetApp;
import com.evrotor.bewet.database.BewetDatabase;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import wb.x_2;

/**
 * Registers every app-wide definition on the given module. Each one pairs a class key with a
 * factory and options from $this$module.a(). The factory's result must be an instance of its key,
 * or the cast at lookup fails.
 */
public final class AppModuleDefinition extends Lambda implements Function1 {
   public static final AppModuleDefinition instance;

   static {
      instance = new AppModuleDefinition();
   }

   public AppModuleDefinition() {
      super(1);
   }

   @Override
   public final Object invoke(Object module) {
      xc.a_2 $this$module = (xc.a_2) module;
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      ApplicationSingleton appFactory = ApplicationSingleton.instance;
      tc.c_2 appOptions = $this$module.a();
      wb.d_2 appClass = x_2.a(BewetApp.class);
      zc.b_2 scopeQualifier = $this$module.c;
      // Every definition uses the module's qualifier c and goes into its set f. Lookups must
      // therefore use the same qualifier to find them.
      tc.a_2 appDefinition = new tc.a_2<>(scopeQualifier, appClass, appFactory, appOptions);
      HashSet definitions = $this$module.f;
      h_2.b(definitions, appDefinition);
      BewetDatabaseFactory databaseFactory = BewetDatabaseFactory.instance;
      tc.c_2 databaseOptions = $this$module.a();
      wb.d_2 databaseClass = x_2.a(BewetDatabase.class);
      h_2.b(definitions, new tc.a_2<>(scopeQualifier, databaseClass, databaseFactory, databaseOptions));
      SettingsRepositoryFactory settingsFactory = SettingsRepositoryFactory.instance;
      tc.c_2 settingsOptions = $this$module.a();
      wb.d_2 settingsClass = x_2.a(AppSettings.class);
      h_2.b(definitions, new tc.a_2<>(scopeQualifier, settingsClass, settingsFactory, settingsOptions));
      UserRepositoryFactory profileFactory = UserRepositoryFactory.instance;
      tc.c_2 profileOptions = $this$module.a();
      wb.d_2 profileClass = x_2.a(ProfileStore.class);
      h_2.b(definitions, new tc.a_2<>(scopeQualifier, profileClass, profileFactory, profileOptions));
      SessionRepositoryFactory reminderFactory = SessionRepositoryFactory.instance;
      tc.c_2 reminderOptions = $this$module.a();
      wb.d_2 reminderClass = x_2.a(ReminderStore.class);
      h_2.b(definitions, new tc.a_2<>(scopeQualifier, reminderClass, reminderFactory, reminderOptions));
      ReminderRepositoryFactory driveFactory = ReminderRepositoryFactory.instance;
      tc.c_2 driveOptions = $this$module.a();
      wb.d_2 driveClass = x_2.a(GoogleDriveSettings.class);
      h_2.b(definitions, new tc.a_2<>(scopeQualifier, driveClass, driveFactory, driveOptions));
      PurchaseRepositoryFactory fitFactory = PurchaseRepositoryFactory.instance;
      tc.c_2 fitOptions = $this$module.a();
      wb.d_2 fitClass = x_2.a(GoogleFitSettings.class);
      h_2.b(definitions, new tc.a_2<>(scopeQualifier, fitClass, fitFactory, fitOptions));
      // AnalyticsFactory and RatingsManagerFactory look AppSettings up from the root scope when
      // invoked. The AppSettings definition above must stay loaded, or both of them throw.
      AnalyticsFactory analyticsFactory = AnalyticsFactory.instance;
      tc.c_2 analyticsOptions = $this$module.a();
      wb.d_2 analyticsClass = x_2.a(FirebaseAnalytics.class);
      h_2.b(definitions, new tc.a_2<>(scopeQualifier, analyticsClass, analyticsFactory, analyticsOptions));
      RatingsManagerFactory crashlyticsFactory = RatingsManagerFactory.instance;
      tc.c_2 crashlyticsOptions = $this$module.a();
      wb.d_2 crashlyticsClass = x_2.a(a8.g_2.class);
      h_2.b(definitions, new tc.a_2<>(scopeQualifier, crashlyticsClass, crashlyticsFactory, crashlyticsOptions));
      // Keyed by b9.f_2, the type RemoteConfigFactory returns. Resolving it starts a remote fetch
      // each time the factory runs.
      RemoteConfigFactory remoteConfigFactory = RemoteConfigFactory.instance;
      tc.c_2 remoteConfigOptions = $this$module.a();
      wb.d_2 remoteConfigClass = x_2.a(b9.f_2.class);
      h_2.b(definitions, new tc.a_2<>(scopeQualifier, remoteConfigClass, remoteConfigFactory, remoteConfigOptions));
      ApplicationSingletonFactory workManagerFactory = ApplicationSingletonFactory.instance;
      tc.c_2 workManagerOptions = $this$module.a();
      wb.d_2 workManagerClass = x_2.a(k2.p_2.class);
      h_2.b(definitions, new tc.a_2<>(scopeQualifier, workManagerClass, workManagerFactory, workManagerOptions));
      ConsentInformationFactory consentFactory = ConsentInformationFactory.instance;
      tc.c_2 consentOptions = $this$module.a();
      wb.d_2 consentClass = x_2.a(x6.b_2.class);
      h_2.b(definitions, new tc.a_2<>(scopeQualifier, consentClass, consentFactory, consentOptions));
      ContextBoundFactory configuratorFactory = ContextBoundFactory.instance;
      tc.c_2 configuratorOptions = $this$module.a();
      wb.d_2 configuratorClass = x_2.a(AdsConfigurator.class);
      h_2.b(definitions, new tc.a_2<>(scopeQualifier, configuratorClass, configuratorFactory, configuratorOptions));
      // The two ad definitions below each get their own factory and options, so they are created
      // and stored separately.
      CoreNetworkFactory interstitialFactory = CoreNetworkFactory.instance;
      tc.c_2 interstitialOptions = $this$module.a();
      wb.d_2 interstitialClass = x_2.a(AdInterstitialManager.class);
      h_2.b(definitions, new tc.a_2<>(scopeQualifier, interstitialClass, interstitialFactory, interstitialOptions));
      NetworkClientFactory adManagerFactory = NetworkClientFactory.instance;
      tc.c_2 adManagerOptions = $this$module.a();
      wb.d_2 adManagerClass = x_2.a(AdManager.class);
      h_2.b(definitions, new tc.a_2<>(scopeQualifier, adManagerClass, adManagerFactory, adManagerOptions));
      return Unit.INSTANCE;
   }
}
