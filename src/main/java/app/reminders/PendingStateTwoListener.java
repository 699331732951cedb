/*
 * Sets the fragment's timePickStep to 2 when the dialog it is attached to appears.
 */
package app.reminders;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class PendingStateTwoListener implements DialogInterface.OnShowListener {

  public PendingStateTwoListener(RemindersSettingsFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void onShow(DialogInterface dialog) {
    RemindersSettingsFragment.Companion companion = RemindersSettingsFragment.Companion;
    RemindersSettingsFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    // The fragment can read this field later to tell which picker step is showing.
    this.fragment.timePickStep = 2;
  }

  public final RemindersSettingsFragment fragment;
}
