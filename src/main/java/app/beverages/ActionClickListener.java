/*
 * Handles clicks for several screens through one listener whose integer action picks the branch.
 * Each branch casts the stored fragment to the one screen type it serves, then goes back, consumes
 * a purchase, flips a stored boolean setting, launches a coroutine, sets a volume, opens a dialog
 * or starts an activity. The caller must pair each action with the matching fragment type, because
 * every branch casts without checking and a mismatch fails with ClassCastException only when the
 * view is clicked. Any action outside 0 to 9 falls through to the weight branch.
 */
package app.beverages;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import app.clicks.NavigableFragment;
import app.intake.IntakeFragment;
import app.intake.IntakeViewState;
import app.more.MoreFragment;
import app.progress.ProgressFragment;
import app.reminders.ReminderViewModel;
import app.reminders.RemindersSettingsFragment;
import app.review.BillingViewModel;
import app.settings3.FlowablePreferences;
import app.target.TargetFragment;
import app.ui.binding.ReviewAppDialogBinding;
import app.ui.review.ReviewAppDialogFragment;
import app.settings2.UnitSystem;
import app.utils.VolumeFormatter;
import app.weight.Period;
import app.weight.WeightFragment;
import billing.BillingCallable;
import billing.BillingConnection;
import billing.BillingTimeout;
import billing.ConsumeRequest;
import billinglog.BillingLogs;
import datausage.DataUsageFragment;
import developer.DeveloperFragment;
import googlefit.GoogleFitFragment;
import googlefit.GoogleFitViewModel;
import helpers.ConsumeCallback;
import history.HistoryFragment;
import history.HistoryViewModel;
import history.RestoreIntakeCoroutine;
import importing.ImportFragment;
import runtime.Checks;
import scopes.ViewModelScopes;
import tasks.Launcher;
import ui.util.IntentUtils;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.nn0;
import com.google.android.gms.internal.ads.sj1;
import com.evrotor.bewet.R;

import java.text.DecimalFormat;
import java.util.Arrays;

import org.json.JSONObject;

public final class ActionClickListener implements View.OnClickListener {

	/**
	 * Branch selector read on every click; the beverages screen wires 0 to its toolbar navigation
	 * icon.
	 */
	public final int action;
	/**
	 * Screen the branch acts on; it must be the type that the chosen case casts to.
	 */
	public final Fragment fragment;

	public ActionClickListener(int action, Fragment fragment) {
		this.action = action;
		this.fragment = fragment;
	}

	/**
	 * Each case returns as soon as its work is done, so exactly one branch runs per click.
	 */
	@Override public final void onClick(View v) {
		switch (action) {
			case 0:
				BeveragesFragment beveragesFragment = (BeveragesFragment) fragment;
				BeveragesFragment.Companion beveragesCompanion = BeveragesFragment.Companion;
				Checks.checkNotNullParameter(beveragesFragment, "this$0");
				// Action 0 hands the press to the activity's back handling rather than removing
				// the fragment itself.
				beveragesFragment.requireActivity().onBackPressed();
				return;
			case 1:
				DeveloperFragment developerFragment = (DeveloperFragment) fragment;
				DeveloperFragment.Companion developerCompanion = DeveloperFragment.companion;
				Checks.checkNotNullParameter(developerFragment, "this$0");
				ViewModelLazy billingLazy = developerFragment.billingViewModel;

				Object noAdsMatch = null;
				// Scans the current purchase list in order and stops at the first purchase whose
				// a() contains bewet.no_ads; with no such purchase the whole branch does nothing.
				for (Object element : (Iterable) ((BillingViewModel) billingLazy.getValue()).purchases.getValue()) {
					if (((Purchase) element).a().contains("bewet.no_ads")) {
						noAdsMatch = element;
						break;
					}
				}
				Purchase noAdsPurchase = (Purchase) noAdsMatch;
				if (noAdsPurchase != null) {
					JSONObject purchaseJson = noAdsPurchase.c;
					// The token is read from the token field, falling back to purchaseToken when
					// token is absent.
					String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
					if (purchaseToken == null) {
						throw new IllegalArgumentException("Purchase token must be set");
					}
					ConsumeRequest consumeRequest = new ConsumeRequest();
					consumeRequest.token = purchaseToken;
					BillingViewModel billingViewModel = (BillingViewModel) billingLazy.getValue();
					ConsumeCallback consumeCallback = new ConsumeCallback(2, developerFragment);
					BillingConnection billingClient = billingViewModel.billingConnection;
					nn0 billingLogger;
					com.android.billingclient.api.a_2 billingResult;
					// 2 when the client is not ready, 25 when the consume request could not be started
					int reason = 2;
					// If the client is not ready, no request is made: the failure result goes to
					// the logger and straight to the callback.
					if (!billingClient.isReady()) {
						billingLogger = billingClient.logger;
						billingResult = com.android.billingclient.api.b_2.j;
					} else {
						// A non-null return means the consume job was scheduled, with the timeout
						// handler as the alternative path, so the callback is left to them and
						// this branch returns without logging.
						if (billingClient.runAsync(new BillingCallable(billingClient, consumeRequest, consumeCallback, 0), 30000L, new BillingTimeout(billingClient, consumeCallback, consumeRequest, 0), billingClient.getHandler()) != null) {
							return;
						}
						// Scheduling failed, so the client's connection result is reported
						// instead, under reason 25.
						billingResult = billingClient.getConnectionResult();
						billingLogger = billingClient.logger;
						reason = 25;
					}
					billingLogger.b(BillingLogs.create(reason, 4, billingResult));
					// Both failure paths end here, so the callback gets a result for the same
					// token even when no request ran.
					consumeCallback.onConsumed(billingResult, consumeRequest.token);
				}
				return;
			case 2:
				GoogleFitFragment googleFitFragment = (GoogleFitFragment) fragment;
				GoogleFitFragment.Companion googleFitCompanion = GoogleFitFragment.companion;
				Checks.checkNotNullParameter(googleFitFragment, "this$0");
				GoogleFitViewModel viewModel = googleFitFragment.getViewModel();
				FlowablePreferences importTarget = viewModel.getSettings().preferences;
				Checks.checkNotNullParameter(importTarget.flow, "flow");
				SharedPreferences importTargetPrefs = importTarget.prefs;
				Checks.checkNotNullParameter(importTargetPrefs, "prefs");
				FlowablePreferences importSource = viewModel.getSettings().preferences;
				Checks.checkNotNullParameter(importSource.flow, "flow");
				SharedPreferences importSourcePrefs = importSource.prefs;
				Checks.checkNotNullParameter(importSourcePrefs, "prefs");
				// Action 2 writes back the negation of water_import_is_enabled, read from the same
				// preferences with false as the default, so an unset flag becomes true on the
				// first click and each later click flips it again.
				sj1.b(importTargetPrefs, "water_import_is_enabled",
						Boolean.valueOf(!Boolean.valueOf(importSourcePrefs.getBoolean("water_import_is_enabled", false)).booleanValue()));
				return;
			case 3:
				HistoryFragment historyFragment = (HistoryFragment) fragment;
				HistoryFragment.Companion historyCompanion = HistoryFragment.Companion;
				Checks.checkNotNullParameter(historyFragment, "this$0");
				HistoryViewModel historyViewModel = historyFragment.getViewModel();
				// Action 3 runs the restore coroutine in the history view model's scope, so it is
				// tied to the view model and not to this click's view.
				Launcher.launch(ViewModelScopes.scopeOf(historyViewModel), null, 0, new RestoreIntakeCoroutine(historyViewModel, null), 3);
				return;
			case 4:
				IntakeFragment intakeFragment = (IntakeFragment) fragment;
				IntakeFragment.Companion intakeCompanion = IntakeFragment.Companion;
				Checks.checkNotNullParameter(intakeFragment, "this$0");
				double intakeAmount = intakeFragment.getBinding().amountPicker.getValue() * 1.0;
				// Slider steps to millilitres: 10 ml in metric, one US fluid ounce otherwise
				double toMilliliters;
				if (((IntakeViewState) intakeFragment.getViewModel().state.getValue()).unitSystemLiquid == UnitSystem.METRIC) {
					toMilliliters = 10;
				} else {
					DecimalFormat volumeFormat = VolumeFormatter.fluidOunceFormat;
					toMilliliters = 29.5735296875;
				}
				// Example: a picker value of 25 gives 250 ml in metric, while a value of 2 in the
				// other system gives 59.147059375 ml.
				double volume = intakeAmount * toMilliliters;
				intakeFragment.getViewModel().setVolume(volume);
				return;
			case 5:
				NavigableFragment moreFragment = (MoreFragment) fragment;
				MoreFragment.Companion moreCompanion = MoreFragment.companion;
				Checks.checkNotNullParameter(moreFragment, "this$0");
				DataUsageFragment.Companion.getClass();
				// Action 5 passes the data usage dialog to showDialog under the tag
				// DataUsageFragment.
				moreFragment.showDialog(new DataUsageFragment(), "DataUsageFragment");
				return;
			case 6:
				NavigableFragment progressFragment = (ProgressFragment) fragment;
				ProgressFragment.Companion progressCompanion = ProgressFragment.Companion;
				Checks.checkNotNullParameter(progressFragment, "this$0");
				TargetFragment.companion.getClass();
				// Action 6 opens the target dialog the same way, under the tag TargetFragment.
				progressFragment.showDialog(new TargetFragment(), "TargetFragment");
				return;
			case 7:
				Fragment importFragment = (ImportFragment) fragment;
				ImportFragment.Companion importCompanion = ImportFragment.companion;
				Checks.checkNotNullParameter(importFragment, "this$0");
				Intent importIntent = new Intent();
				// Action 7 fills the empty intent through IntentUtils.prepareIntent with the
				// fragment's context before launching it.
				IntentUtils.prepareIntent(importFragment.requireContext(), importIntent);
				importFragment.startActivity(importIntent);
				return;
			case 8:
				RemindersSettingsFragment remindersFragment = (RemindersSettingsFragment) fragment;
				RemindersSettingsFragment.Companion remindersCompanion = RemindersSettingsFragment.Companion;
				Checks.checkNotNullParameter(remindersFragment, "this$0");
				ReminderViewModel reminderViewModel = remindersFragment.getViewModel();
				FlowablePreferences ignoreTarget = reminderViewModel.getSettings().store;
				Checks.checkNotNullParameter(ignoreTarget.flow, "flow");
				SharedPreferences ignoreTargetPrefs = ignoreTarget.prefs;
				Checks.checkNotNullParameter(ignoreTargetPrefs, "prefs");
				FlowablePreferences ignoreSource = reminderViewModel.getSettings().store;
				Checks.checkNotNullParameter(ignoreSource.flow, "flow");
				SharedPreferences ignoreSourcePrefs = ignoreSource.prefs;
				Checks.checkNotNullParameter(ignoreSourcePrefs, "prefs");
				// Action 8 uses the same toggle pattern as action 2 for is_ignore_intakes, but the
				// default is true, so an unset flag becomes false on the first click.
				sj1.b(ignoreTargetPrefs, "is_ignore_intakes",
						Boolean.valueOf(!Boolean.valueOf(ignoreSourcePrefs.getBoolean("is_ignore_intakes", true)).booleanValue()));
				return;
			case 9:
				ReviewAppDialogFragment reviewFragment = (ReviewAppDialogFragment) fragment;
				int defaultStars = ReviewAppDialogFragment.DEFAULT_STARS;
				Checks.checkNotNullParameter(reviewFragment, "this$0");
				FlowablePreferences reviewPreferences = reviewFragment.getSettings().preferences;
				Checks.checkNotNullParameter(reviewPreferences.flow, "flow");
				SharedPreferences reviewPrefs = reviewPreferences.prefs;
				Checks.checkNotNullParameter(reviewPrefs, "prefs");
				// Action 9 puts the installation_id stored in preferences into the mail subject.
				String subject = "BeWet review (20020, " + reviewPrefs.getString("installation_id", null) + ")";
				// The body opens with manufacturer, model and Android release, in the form "Maker
				// Model, Android Release".
				String feedbackText = String.format("%s %s, Android %s",
						Arrays.copyOf(new Object[]{Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE}, 3));
				Checks.checkNotNullExpressionValue(feedbackText, "format(format, *args)");
				ReviewAppDialogBinding reviewBinding = reviewFragment.binding;
				// The binding is checked each time it is read; a null binding throws rather than
				// sending a message without the typed text.
				if (reviewBinding == null) {
					Checks.throwUninitializedProperty("binding");
					throw null;
				}
				// Typed feedback, when present, follows the device line after one blank line.
				if (reviewBinding.feedbackInput.getText() != null) {
					StringBuilder feedbackBuilder = new StringBuilder().append(feedbackText).append("\n\n");
					ReviewAppDialogBinding currentBinding = reviewFragment.binding;
					if (currentBinding == null) {
						Checks.throwUninitializedProperty("binding");
						throw null;
					}
					feedbackText = feedbackBuilder.append((Object) currentBinding.feedbackInput.getText()).toString();
				}
				// The single recipient address comes from the remote config key feedback_email.
				String[] recipients = {reviewFragment.getRemoteConfig().getString("feedback_email")};
				Intent feedback = new Intent("android.intent.action.SEND");
				feedback.putExtra("android.intent.extra.EMAIL", recipients);
				feedback.putExtra("android.intent.extra.SUBJECT", subject);
				feedback.putExtra("android.intent.extra.TEXT", feedbackText);
				// The SENDTO selector with a mailto: URI limits which apps can resolve the SEND
				// intent to email handlers, while the SEND intent still carries the address,
				// subject and text extras.
				Intent selectorIntent = new Intent("android.intent.action.SENDTO");
				selectorIntent.setData(Uri.parse("mailto:"));
				feedback.setSelector(selectorIntent);
				reviewFragment.startActivity(Intent.createChooser(feedback, reviewFragment.getString(R.string.feedback_email__action)));
				FlowablePreferences dontShowPreferences = reviewFragment.getSettings().preferences;
				Checks.checkNotNullParameter(dontShowPreferences.flow, "flow");
				SharedPreferences dontShowPrefs = dontShowPreferences.prefs;
				Checks.checkNotNullParameter(dontShowPrefs, "prefs");
				// After the chooser starts, TRUE is passed under review_app_is_dont_show and the
				// dialog is dismissed, so this runs even if the user backs out of the chooser.
				sj1.b(dontShowPrefs, "review_app_is_dont_show", Boolean.TRUE);
				reviewFragment.dismiss();
				return;
			default:
				WeightFragment weightFragment = (WeightFragment) fragment;
				WeightFragment.Companion weightCompanion = WeightFragment.companion;
				Checks.checkNotNullParameter(weightFragment, "this$0");
				// Default branch: any other action value sets the weight view model's period to a
				// week.
				weightFragment.getViewModel().setPeriod(Period.WEEK);
				return;
		}
	}
}
