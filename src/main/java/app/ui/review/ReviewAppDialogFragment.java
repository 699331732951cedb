/*
 * Shows a five-star rating dialog that keeps its state in app preferences and passes the
 * rateapp_open and rateapp_star names to the analytics instance. onCreateView builds the binding
 * that onViewCreated and applyRating read, so both must run after it. onViewCreated wires the
 * buttons and stars and stores the next time the dialog may appear. applyRating fills the stars,
 * then either opens the feedback form for 1 to 3 stars or marks the app rated and opens the store
 * page. The review_app_is_shown, review_app_is_dont_show, review_app_is_rated and
 * review_app_next_show_at keys are the state this dialog writes.
 */
package app.ui.review;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import config.RemoteConfig;
import app.settings3.AppSettings;

import com.google.android.gms.internal.ads.sj1;
import com.google.android.gms.internal.play_billing.k2_2;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evrotor.bewet.R;

import app.ui.binding.ReviewAppDialogBinding;

import kotlin.Lazy;
import kotlin.Pair;

/**
 * Dialog display logic:
 *
 * The "dont ask again" button is hidden on the first display of the dialog.
 * After the first display the next one is delayed by "rateapp_later_delay",
 * after later displays by "rateapp_second_delay".
 */
public final class ReviewAppDialogFragment extends DialogFragment {

	/**
	 * Dialog view.
	 */
	public ReviewAppDialogBinding binding;

	/**
	 * A public no-argument constructor, which the framework needs to re-create the fragment.
	 */
	public ReviewAppDialogFragment() {
		super(R.layout.review_app_dialog);
	}

	/**
	 * The analytics, remote config and settings dependencies are each held as a Lazy from k2_2.b
	 * and read only through getValue; the getters below cast the value to its concrete type.
	 */
	public final Lazy dispatcher = k2_2.b(FirebaseAnalytics.class);
	private final Lazy remoteConfig = k2_2.b(RemoteConfig.class);
	/**
	 * reviewFlow holds AppSettings, whose preferences.prefs hold every flag this dialog reads or
	 * writes.
	 */
	public final Lazy reviewFlow = k2_2.b(AppSettings.class);
	public final RemoteConfig getRemoteConfig() {
		return (RemoteConfig) remoteConfig.getValue();
	}
	public final AppSettings getReviewFlow() {
		return (AppSettings) reviewFlow.getValue();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setStyle must run before the dialog is built, and the dialog is built after onCreate, so
		// the call sits here.
		setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_Bewet_Dialog);
	}

	/**
	 * Create view from xml layout.
	 */
	@Override
	public final View onCreateView(
		LayoutInflater inflater,
		ViewGroup container,
		Bundle savedInstanceState
	) {
		View view = inflater.inflate(R.layout.review_app_dialog, null, false);
		// id is reassigned before each lookup, so when a lookup returns null the labelled break
		// leaves id holding the ID of the missing view for the exception below.
		int id;
		missingView: {
			id = R.id.actions_layout;
			LinearLayout actionsLayout = ViewBindings.findChildViewById(view, id);
			if (actionsLayout == null) {
				break missingView;
			}

			id = R.id.ask_later_button;
			MaterialButton askLaterButton = ViewBindings.findChildViewById(view, id);
			if (askLaterButton == null) {
				break missingView;
			}

			id = R.id.dont_ask_button;
			MaterialButton dontAskButton = ViewBindings.findChildViewById(view, id);
			if (dontAskButton == null) {
				break missingView;
			}

			id = R.id.feedback_edit_text;
			AppCompatEditText feedbackEditText = ViewBindings.findChildViewById(view, id);
			if (feedbackEditText == null) {
				break missingView;
			}

			id = R.id.feedback_layout;
			LinearLayout feedbackLayout = ViewBindings.findChildViewById(view, id);
			if (feedbackLayout == null) {
				break missingView;
			}

			id = R.id.send_feedback_button;
			MaterialButton sendFeedbackButton = ViewBindings.findChildViewById(view, id);
			if (sendFeedbackButton == null) {
				break missingView;
			}

			id = R.id.star_1;
			AppCompatImageView star1 = ViewBindings.findChildViewById(view, id);
			if (star1 == null) {
				break missingView;
			}

			id = R.id.star_2;
			AppCompatImageView star2 = ViewBindings.findChildViewById(view, id);
			if (star2 == null) {
				break missingView;
			}

			id = R.id.star_3;
			AppCompatImageView star3 = ViewBindings.findChildViewById(view, id);
			if (star3 == null) {
				break missingView;
			}

			id = R.id.star_4;
			AppCompatImageView star4 = ViewBindings.findChildViewById(view, id);
			if (star4 == null) {
				break missingView;
			}

			id = R.id.star_5;
			AppCompatImageView star5 = ViewBindings.findChildViewById(view, id);
			if (star5 == null) {
				break missingView;
			}

			// Reached only when all eleven child lookups succeed; the inflated root must be a
			// LinearLayout or this cast throws ClassCastException.
			LinearLayout root = (LinearLayout) view;
			binding = new ReviewAppDialogBinding(root, actionsLayout, askLaterButton,
				dontAskButton, feedbackEditText, feedbackLayout, sendFeedbackButton,
				star1, star2, star3, star4, star5);
			return root;
		}
		// Example: if star_3 is absent, id still holds R.id.star_3, so the message ends with that
		// view's resource name.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	/**
	 * Logs the "rateapp_open" event when the dialog is resumed.
	 */
	@Override
	public final void onResume() {
		super.onResume();

		((FirebaseAnalytics) dispatcher.getValue()).a(null, "rateapp_open");
	}

	/**
	 * Attach handlers and set state for dialog view.
	 */
	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		// The feedback form starts hidden; only applyRating with a rating from 1 to 3 makes it
		// visible.
		binding.feedbackLayout.setVisibility(View.GONE);

		binding.dontAskButton.setOnClickListener((v) -> {
			sj1.b(getReviewFlow().preferences.prefs, "review_app_is_dont_show", Boolean.TRUE);
			dismiss();
		});

		// Ask later only dismisses; the next show time was already stored when the view was
		// created.
		binding.askLaterButton.setOnClickListener((v) -> {
			dismiss();
		});

		binding.sendFeedbackButton.setOnClickListener((v) -> {
			getReviewFlow().preferences.prefs.edit().putBoolean("review_app_is_rated", true).apply();
			dismiss();
		});

		// Each star passes its position, so tapping the third star calls applyRating(3).
		binding.star1.setOnClickListener((v) -> applyRating(1));
		binding.star2.setOnClickListener((v) -> applyRating(2));
		binding.star3.setOnClickListener((v) -> applyRating(3));
		binding.star4.setOnClickListener((v) -> applyRating(4));
		binding.star5.setOnClickListener((v) -> applyRating(5));

		// Set dialog next show time
		var remindLaterDelay = getRemoteConfig().getLong("rateapp_later_delay");
		// The shown flag is read before it is set at the end of this method, so the first creation
		// sees false, keeps rateapp_later_delay and hides the dont ask button.
		var isDialogShown = getReviewFlow().preferences.prefs.getBoolean("review_app_is_shown", false);

		if (isDialogShown) {
			remindLaterDelay = getRemoteConfig().getLong("rateapp_second_delay");
		} else {
			// Disable not show button if it is first time
			binding.dontAskButton.setVisibility(View.GONE);
		}

		// The delay is added to System.currentTimeMillis, so remote config values are in
		// milliseconds; for example, a delay of 86,400,000 stored at time T gives a next show time
		// of T plus one day.
		getReviewFlow().preferences.longPreference("review_app_next_show_at", 0L)
			.set(System.currentTimeMillis() + remindLaterDelay);
		// Written after the delay is chosen, so this creation still counts as the first one; any
		// later creation reads true.
		sj1.b(getReviewFlow().preferences.prefs, "review_app_is_shown", Boolean.TRUE);
	}

	public static final int DEFAULT_STARS = 0;

	// The names the dispatchers' review cases use
	public static final int DEFAULT_ACTION = 0;
	public static final int DIALOG_ID = 0;
	/**
	 * analytics is the same Lazy object as dispatcher, not a second instance.
	 */
	public final Lazy analytics = dispatcher;

	public final AppSettings getSettings() {
		return getReviewFlow();
	}

	public final void close(boolean allowStateLoss, boolean fromOnDismiss) {
		dismiss();
	}

	public final void finishReview(boolean allowStateLoss, boolean fromOnDismiss) {
		dismiss();
	}

	/**
	 * Apply rating information. If rating is from 1 to 3 switch ui to show
	 * feedback layout, else trigger app to open google play.
	 */
	public final void applyRating(int rating) {
		((FirebaseAnalytics) dispatcher.getValue()).a(
			BundleKt.bundleOf(new Pair<>("stars", Integer.valueOf(rating))),
			"rateapp_star"
		);

		// Star images
		binding.star1.setImageResource(rating > 0 ? R.drawable.ic_star : R.drawable.ic_star_o);
		// Star n is filled when rating > n - 1, so rating 3 fills stars one to three and leaves
		// four and five outlined; rating 0 leaves all five outlined.
		binding.star2.setImageResource(rating > 1 ? R.drawable.ic_star : R.drawable.ic_star_o);
		binding.star3.setImageResource(rating > 2 ? R.drawable.ic_star : R.drawable.ic_star_o);
		binding.star4.setImageResource(rating > 3 ? R.drawable.ic_star : R.drawable.ic_star_o);
		binding.star5.setImageResource(rating > 4 ? R.drawable.ic_star : R.drawable.ic_star_o);

		// Hide buttons
		binding.actionsLayout.setVisibility(View.GONE);

		// Process score and show feedback layout
		var isLowScore = (1 <= rating && rating < 4);
		// By this point the action buttons are hidden for every rating, including ratings that
		// take the store branch.
		var settings = getReviewFlow();
		// Only 1, 2 and 3 count as low; 0, 4, 5 and any other value take the store branch. A low
		// score sets review_app_is_dont_show rather than review_app_is_rated.
		if (isLowScore) {
			SharedPreferences prefs = settings.preferences.prefs;
			sj1.b(prefs, "review_app_is_dont_show", Boolean.TRUE);
			// Switch display to feedback
			binding.feedbackLayout.setVisibility(View.VISIBLE);
		} else {
			// Move to play market
			SharedPreferences prefs = settings.preferences.prefs;
			// apply writes to memory at once and to disk in the background, so the flag can
			// already be read when the store opens.
			prefs.edit().putBoolean("review_app_is_rated", true).apply();

			// The details URL ends with the package name read from the context, so it follows
			// whichever package is installed.
			String marketUrl = "https://play.google.com/store/apps" +
				"/details?id=" + requireContext().getPackageName();

			// If no activity can handle this view intent, startActivity throws and the dismiss
			// below is not reached.
			startActivity(new Intent("android.intent.action.VIEW", Uri.parse(marketUrl)));
			dismiss();
		}
	}
}
