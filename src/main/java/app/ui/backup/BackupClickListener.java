/*
 * Starts a manual Drive backup from a dialog's OK button. It shows a progress dialog, enqueues a
 * tagged GoogleDriveWorker with type backup, and then watches that request's WorkInfo through
 * RestoreObserver until the work finishes.
 */
package app.ui.backup;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;

import com.evrotor.bewet.R;
import com.evrotor.bewet.workers.GoogleDriveWorker;

/**
 * Dialog OK dispatcher; 0 creates a backup now: a one-time GoogleDriveWorker of type "backup" under the
 * processing dialog, whose end RestoreObserver reports.
 */
public final class BackupClickListener implements DialogInterface.OnClickListener {
    public final BackupFragment fragment;
    public final int action;

    public BackupClickListener(BackupFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only action 0 is handled, and the which argument, the button that was pressed, is
        // ignored.
        switch (action) {
            case 0: {
                // Stored on the fragment so RestoreObserver can dismiss it later; the final true
                // makes the progress indeterminate.
                fragment.progressDialog = ProgressDialog.show(fragment.requireContext(), "",
                        fragment.getResources().getString(R.string.controller_backup__processing), true);
                OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(GoogleDriveWorker.class)
                        .addTag("GoogleDriveWorker")
                        .setInputData(new Data.Builder().putString("type", "backup").build())
                        .build();
                fragment.getWorkManager().enqueue(request);
                RestoreObserver observer = new RestoreObserver(fragment);
                // The LiveData is observed with the view's lifecycle owner, so updates stop once
                // the fragment's view is destroyed.
                fragment.getWorkManager().getWorkInfoByIdLiveData(request.getId())
                        .observe(fragment.getViewLifecycleOwner(), observer::invoke);
                break;
            }
        }
    }
}
