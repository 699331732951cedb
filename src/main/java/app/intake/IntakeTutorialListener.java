/*
 * Tutorial overlay callback for the intake screen. When the overlay finishes, it writes
 * intake_tutorial_is_shown = true, through sj1.b, into the SharedPreferences behind the view
 * model's settings repository. The start event does nothing.
 */
package app.intake;

import android.content.SharedPreferences;

import app.runtime.Checks;
import app.settings3.FlowablePreferences;
import app.tutorial.TutorialListener;

import com.google.android.gms.internal.ads.sj1;

public final class IntakeTutorialListener implements TutorialListener {
	public final IntakeFragment intakeFragment;

	public IntakeTutorialListener(IntakeFragment intakeFragment) {
		this.intakeFragment = intakeFragment;
	}

	@Override
	public final void onFinished() {
		FlowablePreferences preferences = this.intakeFragment.getViewModel().getSettingsRepository().store;
		// The null checks on flow and prefs throw before the write if either one is missing.
		Checks.paramNotNull(preferences.flow, "flow");
		SharedPreferences prefs = preferences.prefs;
		Checks.paramNotNull(prefs, "prefs");
		sj1.b(prefs, "intake_tutorial_is_shown", Boolean.TRUE);
	}

	@Override
	public final void onStarted() {
	}
}
