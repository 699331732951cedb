/*
 * Long-click handler that asks IntakeFragment to show the quick amount dialog with argument 4,
 * then returns true so the long click counts as consumed.
 */
package app.intake;

import android.view.View;

public final class ModeThreeLongClickListener implements View.OnLongClickListener {
    public final IntakeFragment fragment;

    public ModeThreeLongClickListener(IntakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View v) {
        IntakeFragment.Companion.getClass();
        fragment.showQuickAmountDialog(4);
        return true;
    }
}
