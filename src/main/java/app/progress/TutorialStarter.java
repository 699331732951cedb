/*
 * Builds and starts a five-step overlay that highlights the progress view, then the create-intake,
 * activity, temperature and reminders buttons in that order. Each step circles its target with a
 * marker whose radius is half the target's width, and takes its title and description from string
 * resources. The TutorialListener attached to the overlay sets and clears the fragment's
 * tutorialActive flag, which run checks first.
 */
package app.progress;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentActivity;

import com.evrotor.bewet.R;
import com.evrotor.bewet.ui.ProgressView;

import java.util.ArrayList;
import java.util.Arrays;

import j9.TutorialOverlay;

import marker.CircleMarker;

import l9.TutorialStep;

public final class TutorialStarter implements Runnable {

  public TutorialStarter(RelativeLayout layout, ProgressFragment fragment) {
    this.layout = layout;
    this.fragment = fragment;
  }

  // Walks through the main controls, unless a tutorial is already showing.
  @Override
  public final void run() {
    // tutorialActive turns true only when the overlay's listener gets onShow, not here.
    if (!this.fragment.tutorialActive) {

      TutorialStep.Builder progressTutorialStepBuilder = (new TutorialStep.Builder(fragment.requireActivity()))
        .target(fragment.getBinding().progressView);
      ProgressView progressView = this.fragment.getBinding().progressView;
      // Radius is width / 2, for example a view 240 px wide gets a 120 px marker; before layout
      // getWidth returns 0 and the marker radius is 0.
      progressTutorialStepBuilder.marker = new CircleMarker((float) progressView.getWidth() / 2.0F);
      // requireContext and requireActivity throw IllegalStateException if the fragment is detached
      // when run executes.
      progressTutorialStepBuilder.title = this.fragment.requireContext().getString(R.string.tutorial__progress__title);
      progressTutorialStepBuilder.description = this.fragment.requireContext().getString(R.string.tutorial__progress__description);
      // 240 ms for this step, the same value every step and the overlay use.
      progressTutorialStepBuilder.duration = 240L;
      TutorialStep progressTutorialStep = progressTutorialStepBuilder.build();
      TutorialStep.Builder intakeTutorialStepBuilder = (new TutorialStep.Builder(fragment.requireActivity()))
        .target(fragment.getBinding().createIntakeButton);
      AppCompatImageButton createIntakeButton = fragment.getBinding().createIntakeButton;
      intakeTutorialStepBuilder.marker = new CircleMarker((float) createIntakeButton.getWidth() / 2.0F);
      intakeTutorialStepBuilder.title = this.fragment.requireContext().getString(R.string.tutorial__create_intake__title);
      intakeTutorialStepBuilder.description = this.fragment.requireContext().getString(R.string.tutorial__create_intake__description);
      intakeTutorialStepBuilder.duration = 240L;
      TutorialStep intakeTutorialStep = intakeTutorialStepBuilder.build();
      TutorialStep.Builder activityTutorialStepBuilder = (new TutorialStep.Builder(fragment.requireActivity()))
        .target(fragment.getBinding().activityButton);
      AppCompatImageButton activityButton = fragment.getBinding().activityButton;
      activityTutorialStepBuilder.marker = new CircleMarker((float) activityButton.getWidth() / 2.0F);
      activityTutorialStepBuilder.title = this.fragment.requireContext().getString(R.string.tutorial__activity__title);
      activityTutorialStepBuilder.description = this.fragment.requireContext().getString(R.string.tutorial__activity__description);
      activityTutorialStepBuilder.duration = 240L;
      TutorialStep activityTutorialStep = activityTutorialStepBuilder.build();
      TutorialStep.Builder weatherTutorialStepBuilder = (new TutorialStep.Builder(fragment.requireActivity()))
        .target(fragment.getBinding().temperatureButton);
      AppCompatImageButton temperatureButton = fragment.getBinding().temperatureButton;
      weatherTutorialStepBuilder.marker = new CircleMarker((float) temperatureButton.getWidth() / 2.0F);
      weatherTutorialStepBuilder.title = this.fragment.requireContext().getString(R.string.tutorial__weather__title);
      weatherTutorialStepBuilder.description = this.fragment.requireContext().getString(R.string.tutorial__weather__description);
      weatherTutorialStepBuilder.duration = 240L;
      TutorialStep weatherTutorialStep = weatherTutorialStepBuilder.build();
      TutorialStep.Builder remindersTutorialStepBuilder = (new TutorialStep.Builder(fragment.requireActivity()))
        .target(fragment.getBinding().remindersButton);
      AppCompatImageButton remindersButton = fragment.getBinding().remindersButton;
      remindersTutorialStepBuilder.marker = new CircleMarker((float) remindersButton.getWidth() / 2.0F);
      // The reminders step takes the reminders screen title string rather than a tutorial__ title.
      remindersTutorialStepBuilder.title = this.fragment.requireContext().getString(R.string.titles__reminders);
      remindersTutorialStepBuilder.description = this.fragment.requireContext().getString(R.string.tutorial__reminders__description);
      remindersTutorialStepBuilder.duration = 240L;
      TutorialStep remindersTutorialStep = remindersTutorialStepBuilder.build();
      FragmentActivity activity = this.fragment.requireActivity();
      TutorialOverlay overlay = new TutorialOverlay(activity);
      // Assigned a color resource id, not a resolved color value.
      overlay.overlayColor = R.color.tutorial_overlay;
      overlay.duration = 240L;
      // A factor of 2 gives 1 - (1 - t)^4, so halfway through, at t = 0.5, the interpolated
      // fraction is 0.9375.
      overlay.interpolator = new DecelerateInterpolator(2.0F);
      TutorialStep[] steps = {
        progressTutorialStep, intakeTutorialStep, activityTutorialStep, weatherTutorialStep, remindersTutorialStep
      };
      // Copying into an ArrayList yields a resizable list, unlike the fixed-size view that
      // Arrays.asList returns.
      overlay.steps = new ArrayList<>(Arrays.asList(steps));
      overlay.listener = new TutorialListener(this.fragment);
      overlay.start();
    }
  }

  public final View layout;
  public final ProgressFragment fragment;
}
