/*
 * Reacts to each change in the intake count held by the progress view model while the fragment's
 * view is at least started, and picks one prompt per change. If the new count is positive and an
 * interstitial ad can be shown and is loaded, the ad is shown. Otherwise the rating dialog is
 * shown if remote config enables it, the count reaches its threshold, the user has neither rated
 * nor declined, and both time limits have passed. If none of that applies, the review flow is
 * started from the profile view model's review info, held back by a remote-config interval.
 */
package app.progress

import android.content.Intent
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ads.interstitial.InterstitialManager
import com.google.android.gms.internal.play_billing.k2_2
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import inappreview.ReviewResultReceiver
import kotlinx.coroutines.flow.drop
import p5.j_2
import p5.l_2
import p5.x_2
import app.review.ReviewLaunchListener
import app.ui.review.ReviewAppDialogFragment

internal suspend fun ProgressFragmentCollector(fragment: ProgressFragment) {
    fragment.viewLifecycleOwner.apply {
        // repeatOnLifecycle cancels this block when the view drops below STARTED and runs it again
        // on return, so the drop(1) below also skips the count that is current at each restart.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            val viewModel = fragment.progressViewModel.value
            // The current count is skipped; only counts that change afterwards are handled.
            viewModel.intakesCountState.drop(1).collect {
                val interstitialManager: Lazy<InterstitialManager> = k2_2.b(InterstitialManager::class.java)
                // A count of zero never shows an ad and goes on to the rating or review checks
                // instead.
                if (it > 0 && interstitialManager.value.canShowAd() && interstitialManager.value.isLoaded()) {
                    interstitialManager.value.showAd(fragment.requireActivity())
                } else {
                    // The dialog is created first so that its remoteConfig and settings can be
                    // read for the checks, but it is shown only when every check passes.
                    val dialog = ReviewAppDialogFragment()
                    val isEnabled = dialog.remoteConfig.getBoolean("rateapp_is_enabled")
                    var shouldShow = false
                    // Example: with rateapp_intakes_count set to 3, counts 1 and 2 skip the rating
                    // dialog, and count 3 onward may show it.
                    if (isEnabled && it >= dialog.remoteConfig.getLong("rateapp_intakes_count")) {
                        if (!dialog.settings.preferences.prefs.getBoolean("review_app_is_rated", false)) {
                            if (!dialog.settings.preferences.prefs.getBoolean("review_app_is_dont_show", false)) {
                                val firstDelay = dialog.remoteConfig.getLong("rateapp_first_delay")
                                // Both limits are compared with System.currentTimeMillis: the
                                // install time plus rateapp_first_delay, and
                                // review_app_next_show_at, which defaults to 0, so an unset value
                                // never blocks.
                                if (System.currentTimeMillis() >= (dialog.settings.installedAtPref().get() as Number).toLong() + firstDelay &&
                                    System.currentTimeMillis() >= (dialog.settings.preferences.getLong("review_app_next_show_at", 0L).get() as Number).toLong()
                                ) {
                                    shouldShow = true
                                }
                            }
                        }
                    }

                    if (shouldShow) {
                        dialog.show(fragment.requireActivity().supportFragmentManager, "ReviewAppDialogFragment")
                    } else {
                        val reviewViewModel = fragment.profileViewModel.value
                        val activity = fragment.requireActivity()
                        val reviewInfo = reviewViewModel.reviewInfo
                        // A null reviewInfo only logs, and nothing is launched.
                        if (reviewInfo == null) {
                            Log.d("BewetApp", "launchReviewFlow reviewInfo=null")
                        } else {
                            val interval = reviewViewModel.remoteConfig.value.getLong("review_request_interval")
                            // Example: with review_request_requested_at 1,000,000 and an interval
                            // of 500,000, the flow starts at time 1,500,000 or later; an unset
                            // time of 0 passes whenever the interval is no later than now.
                            if ((reviewViewModel.settings.value.preferences.getLong("review_request_requested_at", 0L).get() as Number).toLong() + interval <= System.currentTimeMillis()) {
                                Log.d("BewetApp", "launchReviewFlow start")
                                val reviewManager = reviewViewModel.reviewManager
                                // A no-op review completes at once; otherwise the review dialog activity is started.
                                val task: x_2<Void?> = if (reviewInfo.isNoOp()) {
                                    l_2.e(null)
                                } else {
                                    val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                                    intent.putExtra("confirmation_intent", reviewInfo.pendingIntent())
                                    intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
                                    val taskSource = j_2<Void?>()
                                    // The result receiver gets the review manager's handler and
                                    // taskSource, and the task used below is taken from that same
                                    // source.
                                    intent.putExtra("result_receiver", ReviewResultReceiver(reviewManager.handler, taskSource))
                                    activity.startActivity(intent)
                                    taskSource.a
                                }
                                // Both branches end in the same ReviewLaunchListener, built with
                                // the review view model.
                                task.n(ReviewLaunchListener(reviewViewModel))
                            } else {
                                Log.d("BewetApp", "launchReviewFlow interval")
                            }
                        }
                    }
                }
            }
        }
    }
}
