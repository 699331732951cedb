/*
 * One listener class serves several switches and picks its behaviour from the kind fixed at
 * construction.
 */
package app.temperature.ui;

import android.widget.CompoundButton;

import vb.l_2;

/**
 * Switch listener dispatcher; 1 hands the new checked state to the given action.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Set once in the constructor; a kind with no case in the switch makes onCheckedChanged do
     * nothing.
     */
    public final int kind;
    public final l_2 action;

    public CheckedChangeListener(int kind, l_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 1:
                // The buttonView argument is unused; only the boolean reaches the action.
                action.i(isChecked);
                break;
        }
    }
}
