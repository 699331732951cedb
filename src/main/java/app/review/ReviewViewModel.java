/*
 * Decides whether to start an in-app review request and, if so, sends it through a ReviewService.
 * requestReview runs a chain of checks: the remote config switch, the rated flag, the first-run
 * time plus a configured delay, and a three-minute throttle. It logs why it stopped at each check
 * that fails. When all pass, it stamps the time and either fails fast with a ReviewException when
 * the service has no connection, or queues the request on the connection's handler; in both cases
 * ReviewFlowListener gets the resulting task.
 */
package app.review;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;

import com.google.android.gms.internal.play_billing.k2_2;

import java.util.concurrent.TimeUnit;

import config.RemoteConfig;
import app.di.LazyValue;
import app.intrinsics.Checks;
import app.playcore.PlayCoreLogger;
import app.playcore.RemovePendingSourceListener;
import app.playcore.ServiceConnectionManager;
import app.playcore.ServiceRequestRunnable;
import app.playreview.ReviewException;
import app.playreview.ReviewInfo;
import app.playreview.ReviewManager;
import app.playreview.ReviewRequestRunnable;
import app.playreview.ReviewService;
import app.settings3.AppSettings;
import app.settings3.FlowablePreferences;
import app.tasks.CompletionSource;
import app.tasks.PendingTask;
import app.tasks.TaskFactory;

public final class ReviewViewModel extends AndroidViewModel {
    /**
     * Built once in the constructor around a ReviewService for the application context, and
     * requestReview reads its service field.
     */
    public final ReviewManager reviewManager;
    public final LazyValue storeLazy = k2_2.b(AppSettings.class);
    public final LazyValue configLazy = k2_2.b(RemoteConfig.class);
    // The home screen's names for them
    public final LazyValue<AppSettings> settings = storeLazy;
    public final LazyValue<RemoteConfig> remoteConfig = configLazy;
    public ReviewInfo reviewInfo;
    /**
     * Time in epoch milliseconds of the last request that passed every check. It is zero until
     * then, so the throttle cannot block the first call.
     */
    public long lastRequestTime;

    public ReviewViewModel(Application application) {
        super(application);

        Checks.checkNotNullParameter(application, "application");

        Context context = application.getApplicationContext();
        if (context == null) {
            // Falls back to the application itself when getApplicationContext returns null.
            context = application;
        }

        reviewManager = new ReviewManager(new ReviewService(context));
    }

    public final void requestReview() {
        if (!((RemoteConfig) configLazy.getValue()).isEnabled("review_request_is_enabled")) {
            Log.d("BewetApp", "requestReviewFlow disabled");
            return;
        }

        FlowablePreferences store = ((AppSettings) storeLazy.getValue()).store;
        // A true review_app_is_rated flag stops the flow, and a missing key counts as false.
        boolean rateAppPreference = Boolean.valueOf(store.prefs.getBoolean("review_app_is_rated", false)).booleanValue();
        if (rateAppPreference) {
            Log.d("BewetApp", "requestReviewFlow already rated (by old rate app)");
            return;
        }

        long firstRunAt = ((Number) ((AppSettings) storeLazy.getValue()).firstRunAtPref().get()).longValue();
        // A stored first-run time of 0 stops the flow, so the delay check below never measures
        // from epoch zero.
        if (firstRunAt == 0L) {
            Log.d("BewetApp", "requestReviewFlow first_run_at=0");
            return;
        }

        long firstRequestDelay = ((RemoteConfig) configLazy.getValue()).getLong("review_request_first_delay");
        // Blocks until firstRunAt plus review_request_first_delay has passed. For example, a first
        // run at 1,000,000 ms with a 600,000 ms delay blocks every call before 1,600,000 ms. The
        // preference is read again here instead of reusing firstRunAt.
        if (((Number) ((AppSettings) storeLazy.getValue()).firstRunAtPref().get()).longValue() + firstRequestDelay > System.currentTimeMillis()) {
            Log.d("BewetApp", "requestReviewFlow first delay");
            return;
        }

        // Allows one start per three minutes (180,000 ms). For example, a start at t blocks every
        // call until t + 180,000.
        if (lastRequestTime + TimeUnit.MINUTES.toMillis(3L) > System.currentTimeMillis()) {
            Log.d("BewetApp", "requestReviewFlow cache");
            return;
        }

        Log.d("BewetApp", "requestReviewFlow start");
        // Stamped before the request is sent, so a request that fails or is still pending also
        // counts toward the throttle.
        lastRequestTime = System.currentTimeMillis();

        ReviewService service = reviewManager.service;
        PlayCoreLogger logger = ReviewService.logger;
        logger.debug("requestInAppReview (%s)", service.packageName);
        PendingTask request;
        // With a null connection the result is an already failed task holding a ReviewException.
        // The error is logged only when PlayCore error logging is enabled.
        if (service.connection == null) {
            Object[] args = new Object[0];
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore",
                        PlayCoreLogger.format(logger.tag, "Play Store app is either not installed or not the official version", args));
            }
            request = TaskFactory.failed(new ReviewException());
        } else {
            CompletionSource source = new CompletionSource<>();
            ServiceConnectionManager connection = service.connection;
            ReviewRequestRunnable reviewRequest = new ReviewRequestRunnable(service, source, source);
            // Registers the source in pendingSources and attaches a RemovePendingSourceListener to
            // its task, both while holding the connection lock.
            synchronized (connection.lock) {
                connection.pendingSources.add(source);
                source.task.addCompleteListener(new RemovePendingSourceListener(connection, source));
            }
            synchronized (connection.lock) {
                // bindCount goes up on every request. A previous count above zero only adds a
                // debug log and changes nothing else.
                if (connection.bindCount.getAndIncrement() > 0) {
                    PlayCoreLogger connectionLogger = connection.logger;
                    Object[] args = new Object[0];
                    if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                        Log.d("PlayCore", PlayCoreLogger.format(connectionLogger.tag, "Already connected to the service.", args));
                    }
                }
            }
            // The real work runs later on the connection's handler, which wraps reviewRequest with
            // the connection and source. This method returns without waiting for it.
            connection.getHandler().post(new ServiceRequestRunnable(connection, source, reviewRequest));
            request = source.task;
        }
        // Both branches produce a task, so ReviewFlowListener is attached to the failed task and
        // to the queued one alike.
        request.addCompleteListener(new ReviewFlowListener(this));
    }
}
