/*
 * Handles a click in a single-choice dialog by closing it, turning the checked row into an integer
 * and storing it in the view model's weekdayFilter, then scrolling the timepoint list back to its
 * first row.
 */
package app.timepoints;

import android.content.DialogInterface;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FirstDayClickListener implements DialogInterface.OnClickListener {
    public final TimepointsListFragment owner;

    public FirstDayClickListener(TimepointsListFragment timepointsListFragment) {
        this.owner = timepointsListFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MutableStateFlow filter;
        Integer valueOf;
        TimepointsListFragment.Companion companion = TimepointsListFragment.Companion;
        TimepointsListFragment fragment = this.owner;
        dialogInterface.dismiss();
        // The cast requires the androidx AlertDialog; rows 1 to 6 map to 2 to 7 and row 7 wraps to
        // 1, so row 3 stores 4, while row 0 or no checked row (-1) falls to the default.
        switch (((androidx.appcompat.app.AlertDialog) dialogInterface).getListView().getCheckedItemPosition()) {
            case 1:
                filter = fragment.getViewModel().weekdayFilter;
                valueOf = 2;
                break;
            case 2:
                filter = fragment.getViewModel().weekdayFilter;
                valueOf = 3;
                break;
            case 3:
                filter = fragment.getViewModel().weekdayFilter;
                valueOf = 4;
                break;
            case 4:
                filter = fragment.getViewModel().weekdayFilter;
                valueOf = 5;
                break;
            case 5:
                filter = fragment.getViewModel().weekdayFilter;
                valueOf = 6;
                break;
            case 6:
                filter = fragment.getViewModel().weekdayFilter;
                valueOf = 7;
                break;
            case 7:
                filter = fragment.getViewModel().weekdayFilter;
                valueOf = 1;
                break;
            default:
                filter = fragment.getViewModel().weekdayFilter;
                valueOf = 0;
                break;
        }
        filter.setValue(valueOf);
        // Jumping to the top keeps the list from staying at an old offset after the filtered rows
        // change.
        fragment.getBinding().timepointsRecyclerView.scrollToPosition(0);
    }
}
