/*
 * Base for the app's activities. It applies stored night mode and locale before the context
 * attaches, and it offers three ways to put fragments into root_container. Each of those uses the
 * fragment's tag as the name of its back-stack entry. The back callback registered in onCreate
 * depends on that naming: it finds the top entry's fragment by tag and lets a NavigableFragment
 * consume Back before popping. With an empty back stack it asks the "main" and "setup" fragments
 * in turn and finishes the activity if neither consumes the press. onCreate also creates an
 * installation id on first launch and records it.
 */
package app.review;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.transition.Transition;
import android.transition.TransitionInflater;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManager;

import app.clicks.NavigableFragment;
import app.intake.IntakeFragment;
import app.main.MainFragment;
import app.settings2.PowerMode;
import app.settings3.AppSettings;
import app.settings3.FlowablePreferences;
import app.setup.SetupFragment;
import app.timepoint.TimepointFragment;

import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.i2_2;
import com.google.android.gms.internal.play_billing.k2_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evrotor.bewet.R;

import f8.j_2;

import kotlinx.coroutines.flow.Flow;

import java.util.Locale;
import java.util.UUID;

import kotlin.Lazy;
import runtime.Intrinsics;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Set during construction, so it already holds a value when attachBaseContext reads it ahead
     * of super.attachBaseContext.
     */
    public final Lazy<AppSettings> appViewModel = k2_2.b(AppSettings.class);

    public BaseActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Adds the fragment over root_container instead of replacing, so the fragment beneath stays
     * attached. The single inflated bottomsheet transition serves as both enter and exit. The tag
     * names both the fragment and its back-stack entry, which is how the back callback finds it
     * again.
     */
    public final void showBottomSheet(TimepointFragment fragment, String tag) {
        Intrinsics.e(tag, "tag");
        Transition inflateTransition = TransitionInflater.from(this).inflateTransition(R.transition.bottomsheet);
        fragment.setEnterTransition(inflateTransition);
        fragment.setExitTransition(inflateTransition);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.d(supportFragmentManager, "supportFragmentManager");
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.add(R.id.root_container, fragment, tag);
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    /**
     * Replaces whatever root_container holds. The animations are given in enter, exit, pop-enter,
     * pop-exit order, so Back plays the slideout pair. As in the other show methods, the tag also
     * names the back-stack entry.
     */
    public final void showFragment(NavigableFragment fragment, String tag) {
        Intrinsics.e(tag, "tag");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.d(supportFragmentManager, "supportFragmentManager");
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.fragment_slidein_enter, R.anim.fragment_slidein_exit,
                R.anim.fragment_slideout_enter, R.anim.fragment_slideout_exit);
        transaction.replace(R.id.root_container, fragment, tag);
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    // The history rows' name for showIntakeFragment.
    public final void openIntake(long id) {
        showIntakeFragment(id);
    }

    /**
     * When j is above zero, the fragment gets j as its "id" argument and the tag "IntakeFragment:"
     * plus j, so 42 gives "IntakeFragment:42". Zero or a negative j gives a fragment with no
     * arguments, tagged "IntakeFragment". The per-id tags keep intake sheets for different ids
     * apart when the back callback looks them up.
     */
    public final void showIntakeFragment(long j) {
        androidx.fragment.app.Fragment fragment;
        TransitionInflater from = TransitionInflater.from(this);
        IntakeFragment.Companion.getClass();
        if (j > 0) {
            fragment = new IntakeFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("id", j);
            fragment.setArguments(bundle);
        } else {
            fragment = new IntakeFragment();
        }
        Transition inflateTransition = from.inflateTransition(R.transition.bottomsheet);
        fragment.setEnterTransition(inflateTransition);
        // Exit gets its own inflated instance here, whereas showBottomSheet shares one Transition
        // for both.
        fragment.setExitTransition(from.inflateTransition(R.transition.bottomsheet));
        String format;
        if (j > 0) {
            format = "IntakeFragment:" + j;
        } else {
            format = "IntakeFragment";
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.d(supportFragmentManager, "supportFragmentManager");
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.add(R.id.root_container, fragment, format);
        transaction.addToBackStack(format);
        transaction.commit();
    }

    // Apply the stored theme and locale before the context is attached
    @Override
    public final void attachBaseContext(Context context) {
        Intrinsics.e(context, "newBase");
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        int uiMode = configuration.uiMode;

        // Maps the stored PowerMode by ordinal. Ordinal 0 sets uiMode to 32 and calls g.f_2.x(2);
        // ordinal 1 sets 16 and calls x(1). Any other ordinal keeps the incoming uiMode and calls
        // x(-1). The chosen value overwrites the whole uiMode field.
        int modePref = ((PowerMode) this.appViewModel.getValue().nightModePref().get()).ordinal();
        int i;
        if (modePref != 0) {
            if (modePref == 1) {
                i = 16;
                g.f_2.x(1);
            } else {
                g.f_2.x(-1);
                i = uiMode;
            }
        } else {
            i = 32;
            g.f_2.x(2);
        }
        configuration.uiMode = i;

        // A missing "locale" key leaves the locale untouched. A stored tag becomes the process
        // default Locale and the configuration locale, and on API 24+ also the LocaleList parsed
        // from the same string.
        FlowablePreferences flowablePreferences = this.appViewModel.getValue().store;
        Intrinsics.e(flowablePreferences.flow, "flow");
        SharedPreferences sharedPreferences = flowablePreferences.prefs;
        Intrinsics.e(sharedPreferences, "prefs");
        String string = sharedPreferences.getString("locale", null);
        if (string != null) {
            Locale locale = com.google.android.gms.internal.ads.h_2.k(string);
            Locale.setDefault(locale);
            configuration.locale = locale;
            if (Build.VERSION.SDK_INT >= 24) {
                LocaleList forLanguageTags = LocaleList.forLanguageTags(string);
                Intrinsics.d(forLanguageTags, "forLanguageTags(prefferedLocale)");
                configuration.setLocales(forLanguageTags);
            }
        }
        // This must finish before super.attachBaseContext so the activity starts with the edited
        // configuration. On API 24+ a new configuration context replaces the one passed in; older
        // versions update the given resources in place.
        if (Build.VERSION.SDK_INT >= 24) {
            Context createConfigurationContext = context.createConfigurationContext(configuration);
            Intrinsics.d(createConfigurationContext, "nextBaseContext.createCo\u2026ionContext(configuration)");
            context = createConfigurationContext;
        } else {
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        super.attachBaseContext(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setStatusBarColor(getResources().getColor(R.color.statusbar_background, getTheme()));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.navbar_background, getTheme()));
        if (Build.VERSION.SDK_INT >= 26) {
            getWindow().getDecorView().setSystemUiVisibility(1296);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(9472);
        }

        // Registered with this activity as lifecycle owner, so the dispatcher uses it only while
        // the activity is started and drops it when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                int i;
                BaseActivity appCompatActivity = BaseActivity.this;
                i = appCompatActivity.getSupportFragmentManager().getBackStackEntryCount();
                if (i > 0) {
                    // The top entry's name is the tag the show methods passed to addToBackStack,
                    // which makes findFragmentByTag work. A NavigableFragment whose
                    // shouldHandleBack returns true consumes the press and nothing is popped. Any
                    // other fragment, or none found, gets the entry popped.
                    FragmentManager.BackStackEntry backEntry = appCompatActivity.getSupportFragmentManager().getBackStackEntryAt(i - 1);
                    Intrinsics.d(backEntry, "supportFragmentManager.g\u2026ntryAt(backStackSize - 1)");
                    androidx.fragment.app.Fragment fragment = appCompatActivity.getSupportFragmentManager().findFragmentByTag(backEntry.getName());
                    if (!(fragment instanceof NavigableFragment) || !((NavigableFragment) fragment).shouldHandleBack()) {
                        appCompatActivity.getSupportFragmentManager().popBackStack();
                        return;
                    }
                    return;
                }
                // With an empty back stack, "main" is asked first, and "setup" only if main is
                // absent or declines. The activity finishes only when neither consumes the press.
                MainFragment mainFragment = (MainFragment) appCompatActivity.getSupportFragmentManager().findFragmentByTag("main");
                if (mainFragment == null || !mainFragment.shouldHandleBack()) {
                    SetupFragment setupFragment = (SetupFragment) appCompatActivity.getSupportFragmentManager().findFragmentByTag("setup");
                    if (setupFragment == null || !setupFragment.shouldHandleBack()) {
                        appCompatActivity.finish();
                    }
                }
            }
        });

        FlowablePreferences appSettings = this.appViewModel.getValue().store;
        Flow flow = appSettings.flow;
        SharedPreferences prefs = appSettings.prefs;
        Intrinsics.e(flow, "flow");
        Intrinsics.e(prefs, "prefs");
        // The id is stored under "installation_id". The block below runs only while that key is
        // missing, so the id reaches userMetadata and the analytics client once per install, not
        // on every start.
        String installationId = prefs.getString("installation_id", null);
        // First launch: generate and store an installation id
        if (installationId == null) {
            installationId = UUID.randomUUID().toString();
            Intrinsics.d(installationId, "randomUUID().toString()");
            FlowablePreferences appSettings2 = this.appViewModel.getValue().store;
            Flow flow2 = appSettings2.flow;
            SharedPreferences prefs2 = appSettings2.prefs;
            Intrinsics.e(flow2, "flow");
            Intrinsics.e(prefs2, "prefs");
            // apply updates the in-memory preferences at once and writes to disk in the
            // background; the code below keeps using the local installationId either way.
            prefs2.edit().putString("installation_id", installationId).apply();
            j_2 userMetadata = a8.g_2.a().a.g.d;
            userMetadata.getClass();
            // The id is passed through f8.b_2.b with 1024 before comparing. The compare-and-set
            // runs under the lock on userMetadata.f. Any difference, including null against
            // non-null, marks it changed.
            String sanitizedId = f8.b_2.b(installationId, 1024);
            boolean changed = false;
            synchronized (userMetadata.f) {
                String str = (String) userMetadata.f.getReference();
                if (sanitizedId == null ? str != null : !sanitizedId.equals(str)) {
                    userMetadata.f.set(sanitizedId, true);
                    changed = true;
                }
            }
            // The task is posted only after leaving the synchronized block, so the lock covers
            // just the comparison and the set.
            if (changed) {
                userMetadata.b.a(new f8.h_2(0, userMetadata));
            }
            // The same unsanitized installationId goes to the FirebaseAnalytics instance's client
            // wrapped in an h1_2.
            i2_2 analyticsClient = FirebaseAnalytics.getInstance(this).a;
            analyticsClient.getClass();
            analyticsClient.b(new h1_2(analyticsClient, installationId));
        }
    }
}
