/*
 * Marks step 1 on the fragment when a dialog appears, by setting its timePickStep field. It serves
 * as the show listener of the day start time picker.
 */
package app.reminders;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class PendingStateOneListener implements DialogInterface.OnShowListener {

  public PendingStateOneListener(RemindersSettingsFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void onShow(DialogInterface dialog) {
    RemindersSettingsFragment.Companion companion = RemindersSettingsFragment.Companion;
    RemindersSettingsFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    // Runs on every show, so reopening the picker sets the step again.
    this.fragment.timePickStep = 1;
  }

  public final RemindersSettingsFragment fragment;
}
