/*
 * Shows a one-target tutorial overlay that highlights the intake screen's quick-amounts row. It
 * first checks and sets the fragment's tutorialStarted flag, so repeated runs for the same
 * fragment show it at most once. When the overlay finishes, IntakeTutorialListener records that
 * the tutorial was shown.
 */
package app.intake;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import app.tutorial.TutorialOverlay;
import app.tutorial.TutorialTarget;

import com.evrotor.bewet.R;

import java.util.ArrayList;
import java.util.Arrays;

public final class IntakeTutorialRunnable implements Runnable {
	public final View tutorialTarget;
	public final IntakeFragment intakeFragment;

	public IntakeTutorialRunnable(RelativeLayout relativeLayout, IntakeFragment intakeFragment) {
		this.tutorialTarget = relativeLayout;
		this.intakeFragment = intakeFragment;
	}

	@Override
	public final void run() {
		IntakeFragment fragment = this.intakeFragment;
		// The flag is set before any view access, so a second run returns here even if building
		// the overlay below throws.
		if (fragment.tutorialStarted) {
			return;
		}
		fragment.tutorialStarted = true;
		TutorialTarget.Builder targetBuilder = new TutorialTarget.Builder(fragment.requireActivity()).setAnchor(fragment.getBinding().quickAmountsLayout);
		// The highlight rectangle takes the row's width and height at run time; if the row has not
		// been laid out yet, both are 0.
		targetBuilder.shape = new TargetRectShape(fragment.getBinding().quickAmountsLayout.getWidth(), fragment.getBinding().quickAmountsLayout.getHeight());
		targetBuilder.title = fragment.getString(R.string.titles__quick_capacities);
		targetBuilder.description = fragment.getString(R.string.create_intake__tutorial_amounts__desc);
		// The target and the overlay use the same duration value, 240L, so their animations keep
		// step.
		targetBuilder.duration = 240L;
		TutorialTarget target = targetBuilder.build();
		androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
		TutorialOverlay overlay = new TutorialOverlay(activity);
		overlay.overlayColor = R.color.tutorial_overlay;
		overlay.duration = 240L;
		overlay.interpolator = new DecelerateInterpolator(2.0f);
		TutorialTarget[] targets = {target};
		// The overlay gets its own ArrayList holding the single target.
		overlay.targets = new ArrayList<>(Arrays.asList(targets));
		overlay.listener = new IntakeTutorialListener(fragment);
		overlay.start();
	}
}
