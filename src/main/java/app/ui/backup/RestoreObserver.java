/*
 * Receives every WorkInfo update of one request and reacts only once the work's state is finished.
 */
package app.ui.backup;

import android.widget.Toast;

import androidx.work.WorkInfo;

import com.evrotor.bewet.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Ends a one-time Drive backup or restore: once the work is finished the processing dialog closes,
 * success refreshes the latest backup date and failure shows the error toast.
 */
public final class RestoreObserver implements Function1<WorkInfo, Unit> {
    public final BackupFragment fragment;

    public RestoreObserver(BackupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(WorkInfo info) {
        // A null update and unfinished states such as ENQUEUED or RUNNING return at once, which
        // leaves the dialog showing until a later update arrives.
        if (info == null || !info.getState().isFinished()) {
            return Unit.INSTANCE;
        }
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        // A finished state is SUCCEEDED, FAILED or CANCELLED, so a cancelled job also shows the
        // error toast.
        if (info.getState() == WorkInfo.State.SUCCEEDED) {
            fragment.enqueueFetchDateWork();
        } else {
            Toast.makeText(fragment.requireContext(), R.string.controller_backup__task_error, Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
