/*
 * Builds the b9.f_2 remote config object for a Koin single and prepares it before handing it out.
 * It gets the object from the r7.e_2 instance, turns a table of defaults into string values and
 * wraps them in a JSON-backed container. Next it applies a settings object with a minimum fetch
 * interval, then chains a fetch that uses the stored minimum interval and an extra request header.
 * Continuations run on MainThreadExecutor.INSTANCE or on the object's own executor b.
 */
package app.di;

import android.util.Log;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import t2.s_2;

import app.mainthread.MainThreadExecutor;

public final class RemoteConfigFactory extends Lambda implements Function2 {
   public static final RemoteConfigFactory instance;

   static {
      instance = new RemoteConfigFactory();
   }

   public RemoteConfigFactory() {
      super(2);
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) scope;
      org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      MainThreadExecutor executor = MainThreadExecutor.INSTANCE;
      r7.e_2 firebaseApp = r7.e_2.b();
      // Called on the r7.e_2 instance before its field d is used to get the b9.n_2 that yields
      // remoteConfig.
      firebaseApp.a();
      b9.f_2 remoteConfig = ((b9.n_2) firebaseApp.d.a(b9.n_2.class)).c();
      Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
      // Durations are in milliseconds: 1 day is 86,400,000, 3 days 259,200,000, 120 minutes
      // 7,200,000, 6 hours 21,600,000 and 15 minutes 900,000. Flags stay Boolean and the intake
      // count an Integer until the loop below makes them strings.
      Pair[] defaultsPairs = new Pair[]{new Pair("feedback_email", "feedback@developer.example"), new Pair("attributions_url", "https://developer.example/attributions.html"), new Pair("privacy_policy_url", "https://developer.example/privacy.html"), new Pair("terms_of_use_url", "https://developer.example/terms.html"), new Pair("help_translate_url", "https://developer.example/translate"), new Pair("rateapp_is_enabled", false), new Pair("rateapp_first_delay", TimeUnit.DAYS.toMillis(1L)), new Pair("rateapp_second_delay", TimeUnit.DAYS.toMillis(3L)), new Pair("rateapp_later_delay", TimeUnit.DAYS.toMillis(7L)), new Pair("rateapp_intakes_count", 4), new Pair("review_request_is_enabled", true), new Pair("review_request_first_delay", TimeUnit.MINUTES.toMillis(120L)), new Pair("review_request_interval", TimeUnit.DAYS.toMillis(3L)), new Pair("ads_is_enabled", true), new Pair("ads_native_unit_id", "YOUR_NATIVE_AD_UNIT_ID"), new Pair("ads_native_reload_interval", TimeUnit.MINUTES.toMillis(15L)), new Pair("ads_interstitial_unit_id", "YOUR_INTERSTITIAL_AD_UNIT_ID"), new Pair("ads_interstitial_first_delay", TimeUnit.HOURS.toMillis(2L)), new Pair("ads_interstitial_show_interval", TimeUnit.HOURS.toMillis(6L)), new Pair("ads_interstitial_reload_interval", TimeUnit.MINUTES.toMillis(15L))};
      Map defaults = mb.r_2.i(defaultsPairs);
      // Remote Config keeps its defaults as strings
      Map firebaseDefaults = new HashMap();
      // A byte array is decoded with new String and any other value goes through toString. For
      // example, false becomes "false" and 7 days becomes "604800000".
      for (Map.Entry entry : (Set<Map.Entry>) defaults.entrySet()) {
         Object value = entry.getValue();
         if (value instanceof byte[]) {
            firebaseDefaults.put(entry.getKey(), new String((byte[]) value));
         } else {
            firebaseDefaults.put(entry.getKey(), value.toString());
         }
      }

      setDefaults: {
         c9.e_2 defaultsContainer;
         try {
            Date initialFetchTime = c9.e_2.g;
            new JSONObject();
            Date fetchTime = c9.e_2.g;
            JSONArray emptyArray = new JSONArray();
            JSONObject emptyObject = new JSONObject();
            // Built from the all-string map; a JSONException at any step in this try skips the
            // rest of the block.
            JSONObject configs = new JSONObject(firebaseDefaults);
            defaultsContainer = new c9.e_2(configs, fetchTime, emptyArray, emptyObject, 0L);
         } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            // On failure the code logs, calls p5.l_2.e(null) and leaves the labelled block, so the
            // defaults container is never passed on.
            p5.l_2.e(null);
            break setDefaults;
         }
         // Reached only when the container was built; the s_2(5) follow-up runs on executor.
         remoteConfig.e.d(defaultsContainer).m(executor, new s_2(5));
      }

      b9.k_2.a_2 settingsBuilder = new b9.k_2.a_2();
      // Minimum fetch interval of 12 hours, in seconds
      settingsBuilder.a = 43200L;
      b9.k_2 settings = new b9.k_2(settingsBuilder);
      b9.d_2 applySettings = new b9.d_2(remoteConfig, settings);
      Executor remoteConfigExecutor = remoteConfig.b;
      // The settings step is handed to p5.l_2.c together with remoteConfig's executor b.
      p5.l_2.c(applySettings, remoteConfigExecutor);
      com.google.firebase.remoteconfig.internal.b_2 fetchHandler = remoteConfig.f;
      com.google.firebase.remoteconfig.internal.c_2 metadataClient = fetchHandler.g;
      long defaultFetchInterval = com.google.firebase.remoteconfig.internal.b_2.i;
      // Reads the saved minimum interval in seconds, falling back to b_2.i when none was stored.
      long minimumFetchInterval = metadataClient.a.getLong("minimum_fetch_interval_in_seconds", defaultFetchInterval);
      // Copies the handler's header map, so adding the fetch type header leaves fetchHandler.h
      // unchanged.
      HashMap customHeaders = new HashMap<>(fetchHandler.h);
      customHeaders.put("X-Firebase-RC-Fetch-Type", "BASE/1");
      p5.i_2 cachedConfigsTask = fetchHandler.e.b();
      c9.f_2 fetchContinuation = new c9.f_2(fetchHandler, minimumFetchInterval, customHeaders);
      // Starts from the cached configs task and continues with the fetch step on fetchHandler.c.
      // It then runs n0.a_2 on executor and finally a8.a_2, bound to remoteConfig, on
      // remoteConfigExecutor.
      cachedConfigsTask.f(fetchHandler.c, fetchContinuation).m(executor, new n0.a_2()).m(remoteConfigExecutor, new a8.a_2(remoteConfig));
      // Returned as soon as the chain is set up; nothing here waits on its tasks.
      return remoteConfig;
   }
}
