/*
 * Finishes a logout started by BackupFragment: once the sign-out task completes, the dialog is
 * dismissed, the account cleared and the screen redrawn as disconnected.
 */
package app.ui.backup;

import android.app.Dialog;

import app.runtime.Checks;
import app.tasks.BackgroundTask;
import app.tasks.TaskCompleteListener;

public final class BackupSignInListener implements TaskCompleteListener {

    public final BackupFragment fragment;

    public BackupSignInListener(BackupFragment backupFragment) {
        this.fragment = backupFragment;
    }

    @Override
    public final void onComplete(BackgroundTask task) {
        BackupFragment.Companion companion = BackupFragment.companion;
        BackupFragment backupFragment = fragment;
        Checks.checkParameterNotNull(backupFragment, "this$0");
        Checks.checkParameterNotNull(task, "it");
        Dialog progressDialog = backupFragment.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The task result is not read, so the account is cleared even when sign-out did not
        // succeed.
        backupFragment.account = null;
        backupFragment.updateUi();
    }
}
