/*
 * Long-click handler that asks IntakeFragment to show the quick amount dialog with argument 1,
 * then returns true so the long click counts as consumed.
 */
package app.intake;

import android.view.View;

public final class ModeFourLongClickListener implements View.OnLongClickListener {
    public final IntakeFragment fragment;

    public ModeFourLongClickListener(IntakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View v) {
        IntakeFragment.Companion.getClass();
        fragment.showQuickAmountDialog(1);
        return true;
    }
}
