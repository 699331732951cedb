/*
 * Fills a Koin module with seventeen single definitions, each pairing a class key with the factory
 * that builds it. Most factories are shared stateless objects from this package; the last two are
 * inline lambdas that call no-argument constructors. Every definition gets the module's root scope
 * qualifier, no name, the same option flags and an empty property map, and two of them add
 * secondary types. AppModules runs this on a fresh module, and two factories later read the
 * AppSettings single back through the global root scope.
 */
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

import wb.x_2;

public final class AppModuleDefinition extends Lambda implements Function1 {
   /**
    * Stateless shared instance that AppModules invokes to populate its module.
    */
   public static final AppModuleDefinition instance;

   static {
      instance = new AppModuleDefinition();
   }

   public AppModuleDefinition() {
      // Arity 1, because the builder receives only the module.
      super(1);
   }

   @Override
   public final Object invoke(Object module) {
      Module $this$module = (Module) module;
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      // Each factory object implements Function2, and Koin calls it with the resolving scope and
      // the definition parameters when its class is first requested.
      ApplicationSingleton appFactory = ApplicationSingleton.instance;
      // With both flags false, a definition neither overrides an existing one nor is created at
      // start, so Koin builds it on first lookup.
      Options appOptions = $this$module.makeOptions(false, false);
      KClass appClass = x_2.a(BewetApp.class);
      Qualifier scopeQualifier = $this$module.getRootScope();
      // Every definition uses the module's root scope qualifier and goes into its definitions set. Lookups must
      // therefore use the same qualifier to find them.
      BeanDefinition appDefinition = new BeanDefinition<>(scopeQualifier, appClass, null, appFactory, Kind.Single, new ArrayList<>(), appOptions, new Properties(new HashMap<>()));
      // This is a HashSet, so the order of the definitions below carries no meaning for
      // resolution. Factories that depend on others, such as the two that read AppSettings, look
      // them up only when they run.
      HashSet definitions = $this$module.getDefinitions();
      h_2.b(definitions, appDefinition);
      BewetDatabaseFactory databaseFactory = BewetDatabaseFactory.instance;
      Options databaseOptions = $this$module.makeOptions(false, false);
      KClass databaseClass = x_2.a(BewetDatabase.class);
      // Kind.Single gives one database object per Koin application, reused by every lookup of this
      // class.
      h_2.b(definitions, new BeanDefinition<>(scopeQualifier, databaseClass, null, databaseFactory, Kind.Single, new ArrayList<>(), databaseOptions, new Properties(new HashMap<>())));
      SettingsRepositoryFactory settingsFactory = SettingsRepositoryFactory.instance;
      Options settingsOptions = $this$module.makeOptions(false, false);
      KClass settingsClass = x_2.a(AppSettings.class);
      h_2.b(definitions, new BeanDefinition<>(scopeQualifier, settingsClass, null, settingsFactory, Kind.Single, new ArrayList<>(), settingsOptions, new Properties(new HashMap<>())));
      UserRepositoryFactory profileFactory = UserRepositoryFactory.instance;
      Options profileOptions = $this$module.makeOptions(false, false);
      KClass profileClass = x_2.a(ProfileStore.class);
      h_2.b(definitions, new BeanDefinition<>(scopeQualifier, profileClass, null, profileFactory, Kind.Single, new ArrayList<>(), profileOptions, new Properties(new HashMap<>())));
      // Go by the class key, not the factory name: SessionRepositoryFactory is the factory keyed
      // to ReminderStore.
      SessionRepositoryFactory reminderFactory = SessionRepositoryFactory.instance;
      Options reminderOptions = $this$module.makeOptions(false, false);
      KClass reminderClass = x_2.a(ReminderStore.class);
      h_2.b(definitions, new BeanDefinition<>(scopeQualifier, reminderClass, null, reminderFactory, Kind.Single, new ArrayList<>(), reminderOptions, new Properties(new HashMap<>())));
      ReminderRepositoryFactory driveFactory = ReminderRepositoryFactory.instance;
      Options driveOptions = $this$module.makeOptions(false, false);
      KClass driveClass = x_2.a(GoogleDriveSettings.class);
      // ReminderRepositoryFactory supplies GoogleDriveSettings here, and PurchaseRepositoryFactory
      // supplies GoogleFitSettings next.
      h_2.b(definitions, new BeanDefinition<>(scopeQualifier, driveClass, null, driveFactory, Kind.Single, new ArrayList<>(), driveOptions, new Properties(new HashMap<>())));
      PurchaseRepositoryFactory fitFactory = PurchaseRepositoryFactory.instance;
      Options fitOptions = $this$module.makeOptions(false, false);
      KClass fitClass = x_2.a(GoogleFitSettings.class);
      h_2.b(definitions, new BeanDefinition<>(scopeQualifier, fitClass, null, fitFactory, Kind.Single, new ArrayList<>(), fitOptions, new Properties(new HashMap<>())));
      AnalyticsFactory analyticsFactory = AnalyticsFactory.instance;
      Options analyticsOptions = $this$module.makeOptions(false, false);
      KClass analyticsClass = x_2.a(FirebaseAnalytics.class);
      // The analytics factory resolves AppSettings when it runs, so the AppSettings definition
      // above must be present in the same Koin application.
      h_2.b(definitions, new BeanDefinition<>(scopeQualifier, analyticsClass, null, analyticsFactory, Kind.Single, new ArrayList<>(), analyticsOptions, new Properties(new HashMap<>())));
      RatingsManagerFactory crashlyticsFactory = RatingsManagerFactory.instance;
      Options crashlyticsOptions = $this$module.makeOptions(false, false);
      KClass crashlyticsClass = x_2.a(a8.g_2.class);
      // Keyed by the a8.g_2 class; its factory also reads AppSettings through the root scope.
      h_2.b(definitions, new BeanDefinition<>(scopeQualifier, crashlyticsClass, null, crashlyticsFactory, Kind.Single, new ArrayList<>(), crashlyticsOptions, new Properties(new HashMap<>())));
      RemoteConfigFactory remoteConfigFactory = RemoteConfigFactory.instance;
      Options remoteConfigOptions = $this$module.makeOptions(false, false);
      KClass remoteConfigClass = x_2.a(b9.f_2.class);
      h_2.b(definitions, new BeanDefinition<>(scopeQualifier, remoteConfigClass, null, remoteConfigFactory, Kind.Single, new ArrayList<>(), remoteConfigOptions, new Properties(new HashMap<>())));
      ApplicationSingletonFactory workManagerFactory = ApplicationSingletonFactory.instance;
      Options workManagerOptions = $this$module.makeOptions(false, false);
      KClass workManagerClass = x_2.a(androidx.work.WorkManager.class);
      // WorkManager is keyed by its own class, so callers request it from Koin directly.
      h_2.b(definitions, new BeanDefinition<>(scopeQualifier, workManagerClass, null, workManagerFactory, Kind.Single, new ArrayList<>(), workManagerOptions, new Properties(new HashMap<>())));
      ConsentInformationFactory consentFactory = ConsentInformationFactory.instance;
      Options consentOptions = $this$module.makeOptions(false, false);
      KClass consentClass = x_2.a(x6.b_2.class);
      // The secondary type list lets lookups of ConsentChecker or ConsentState resolve to this
      // same x6.b_2 single.
      h_2.b(definitions, new BeanDefinition<>(scopeQualifier, consentClass, null, consentFactory, Kind.Single, new ArrayList<>(Arrays.asList(x_2.a(consent.ConsentChecker.class), x_2.a(consent.ConsentState.class))), consentOptions, new Properties(new HashMap<>())));
      ContextBoundFactory configuratorFactory = ContextBoundFactory.instance;
      Options configuratorOptions = $this$module.makeOptions(false, false);
      KClass configuratorClass = x_2.a(AdsConfigurator.class);
      h_2.b(definitions, new BeanDefinition<>(scopeQualifier, configuratorClass, null, configuratorFactory, Kind.Single, new ArrayList<>(), configuratorOptions, new Properties(new HashMap<>())));
      CoreNetworkFactory interstitialFactory = CoreNetworkFactory.instance;
      Options interstitialOptions = $this$module.makeOptions(false, false);
      KClass interstitialClass = x_2.a(AdInterstitialManager.class);
      // AdInterstitialManager gets its own single here, separate from the AdManager entry below,
      // even though both factories construct AdInterstitialManager.
      h_2.b(definitions, new BeanDefinition<>(scopeQualifier, interstitialClass, null, interstitialFactory, Kind.Single, new ArrayList<>(), interstitialOptions, new Properties(new HashMap<>())));
      NetworkClientFactory adManagerFactory = NetworkClientFactory.instance;
      Options adManagerOptions = $this$module.makeOptions(false, false);
      KClass adManagerClass = x_2.a(AdManager.class);
      // Bound as AdManager with InterstitialManager as a secondary type, so requesting either
      // class yields this one object.
      h_2.b(definitions, new BeanDefinition<>(scopeQualifier, adManagerClass, null, adManagerFactory, Kind.Single, new ArrayList<>(Arrays.asList(x_2.a(ads.interstitial.InterstitialManager.class))), adManagerOptions, new Properties(new HashMap<>())));
      Options remoteConfigReaderOptions = $this$module.makeOptions(false, false);
      // The inline lambda ignores both arguments and builds RemoteConfig with its no-argument
      // constructor on first lookup.
      h_2.b(definitions, new BeanDefinition<>(scopeQualifier, x_2.a(config.RemoteConfig.class), null, (kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, config.RemoteConfig>) (scope, parameters) -> new config.RemoteConfig(), Kind.Single, new ArrayList<>(), remoteConfigReaderOptions, new Properties(new HashMap<>())));
      // DataRepository follows the same pattern, with its options created inline.
      h_2.b(definitions, new BeanDefinition<>(scopeQualifier, x_2.a(data.DataRepository.class), null, (kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, data.DataRepository>) (scope, parameters) -> new data.DataRepository(), Kind.Single, new ArrayList<>(), $this$module.makeOptions(false, false), new Properties(new HashMap<>())));
      // Returning Unit satisfies Function1; every change is made on the module passed in.
      return Unit.INSTANCE;
   }
}
