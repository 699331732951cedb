/*
 * Keeps the fragment's tutorialActive flag in step with the overlay: onShow sets it, and
 * onComplete clears it and then hands the tutorial_is_shown key with TRUE to sj1.b on the
 * preferences held by the progress view model's settings.
 */
package app.progress;

import app.settings3.AppSettings;
import app.settings3.FlowablePreferences;

import com.google.android.gms.internal.ads.sj1;

import android.content.SharedPreferences;

import j9.TutorialCallback;

public final class TutorialListener implements TutorialCallback {

  public TutorialListener(ProgressFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onShow() {
    this.fragment.tutorialActive = true;
  }

  @Override
  public final void onComplete() {
    ProgressFragment fragment = this.fragment;
    fragment.tutorialActive = false;

    FlowablePreferences preferences =
      ((AppSettings) ((ProgressViewModel) fragment.progressViewModel.getValue()).settings.getValue()).store;
    SharedPreferences prefs = preferences.prefs;
    sj1.b(prefs, "tutorial_is_shown", Boolean.TRUE);
  }

  public final ProgressFragment fragment;
}
