/*
 * Routes clicks from two rows of MoreFragment by action code. Action 0 opens a BackupFragment
 * through the fragment's showDialog, tagged "GoogleDriveFragment". Any other value passes the
 * event name "rateapp_menu_click" to the analytics instance and then shows the app-review dialog.
 * MoreFragment passes 0 for the backup row and 1 for the review row.
 */
package app.more;

import android.view.View;

import app.ui.backup.BackupFragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui.review.ReviewAppDialogFragment;

import wb.i_2;

public final class DriveRateClickListener implements View.OnClickListener {
    /**
     * Only 0 is matched by the switch; every other value, not just 1, takes the review branch.
     */
    public final int action;
    public final MoreFragment fragment;

    public DriveRateClickListener(MoreFragment moreFragment, int i) {
        this.action = i;
        this.fragment = moreFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        MoreFragment moreFragment = this.fragment;
        switch (i) {
            case 0:
                MoreFragment.Companion companion = MoreFragment.companion;
                i_2.e(moreFragment, "this$0");
                BackupFragment.Companion.getClass();
                moreFragment.showDialog(new BackupFragment(), "GoogleDriveFragment");
                return;
            default:
                MoreFragment.Companion companion2 = MoreFragment.companion;
                i_2.e(moreFragment, "this$0");
                FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) moreFragment.analytics.getValue();
                firebaseAnalytics.a(null, "rateapp_menu_click");
                // The review dialog is shown on the activity's support fragment manager rather
                // than the fragment's child manager, so it is not bound to this fragment.
                new ReviewAppDialogFragment().show(moreFragment.requireActivity().getSupportFragmentManager(), "ReviewAppDialogFragment");
                return;
        }
    }
}
