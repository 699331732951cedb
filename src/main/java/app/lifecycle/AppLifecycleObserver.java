/*
 * Tracks how long the app stays away between an activity pause and the next resume, and calls
 * restart on the shared InactivityTracker when that span exceeds a timeout. onActivityPaused
 * writes the tracker's pausedAt and onActivityResumed reads it, both through the tracker's time
 * source. The timeout comes from the primary settings, else the fallback settings, else a
 * 30-minute default.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.timeout.TimeoutSettings;

/**
 * Restarts the tracker when an activity resumes after a pause longer than the configured timeout.
 */
public final class AppLifecycleObserver implements Application.ActivityLifecycleCallbacks {
    public final InactivityTracker state;

    public AppLifecycleObserver(InactivityTracker state) {
        this.state = state;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {
        long now = state.timeSource.savedTime();
        long pausedAt = state.pausedAt;
        // Adds the negated pause time: the sign of the value flips, its unit bit stays
        long away = ec.b_2.k(now, (-(pausedAt >> 1) << 1) + ((int) pausedAt & 1));
        TimeoutSettings settings = state.settings;
        long timeout;
        ec.b_2 primaryTimeout = settings.primary.timeout();
        // A configured timeout counts only when present, positive and when ec.b_2.j returns false
        // for it; otherwise the fallback source is tried with the same checks.
        if (primaryTimeout != null && primaryTimeout.q > 0L && !ec.b_2.j(primaryTimeout.q)) {
            timeout = primaryTimeout.q;
        } else {
            ec.b_2 fallbackTimeout = settings.fallback.timeout();
            if (fallbackTimeout != null && fallbackTimeout.q > 0L && !ec.b_2.j(fallbackTimeout.q)) {
                timeout = fallbackTimeout.q;
            } else {
                // Used when neither configured source gives a usable timeout.
                timeout = r7.b_2.z(30, ec.d_2.MINUTES);
            }
        }
        if (ec.b_2.i(away, timeout) > 0) {
            state.restart();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Uses savedTime, the same reading the resume handler takes, so both stamps come from one
        // clock.
        state.pausedAt = state.timeSource.savedTime();
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
