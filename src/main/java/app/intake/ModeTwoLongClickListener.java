/*
 * Long-click handler that asks IntakeFragment to show the quick amount dialog with argument 3,
 * then returns true so the long click counts as consumed.
 */
package app.intake;

import android.view.View;

public final class ModeTwoLongClickListener implements View.OnLongClickListener {
    public final IntakeFragment fragment;

    public ModeTwoLongClickListener(IntakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View v) {
        IntakeFragment.Companion.getClass();
        fragment.showQuickAmountDialog(3);
        return true;
    }
}
