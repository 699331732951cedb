/*
 * Holds the activity dialog's four modificator rows, their texts and the keep switch, and stores
 * no root of its own. The root is read from the keep switch's parent, not from the rows.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

/**
 * activity_dialog: four rows, each with its modificator text, and the keep switch. The root is the rows' parent.
 */
public final class ActivityDialogBinding implements ViewBinding {
    /**
     * Rows and texts use the same four-name order, high, huge, no and normal, and the constructor
     * parameters follow it.
     */
    public final RelativeLayout highModificatorRow;
    public final RelativeLayout hugeModificatorRow;
    public final RelativeLayout noModificatorRow;
    public final RelativeLayout normalModificatorRow;
    public final TextView highModificatorText;
    public final TextView hugeModificatorText;
    public final TextView noModificatorText;
    public final TextView normalModificatorText;
    public final SwitchCompat keepSettingSwitch;

    /**
     * Nine views in field order; the rows share one type and the texts another, so swapping two of
     * them still compiles but binds the wrong view.
     */
    public ActivityDialogBinding(RelativeLayout highModificatorRow, RelativeLayout hugeModificatorRow, RelativeLayout noModificatorRow, RelativeLayout normalModificatorRow, TextView highModificatorText, TextView hugeModificatorText, TextView noModificatorText, TextView normalModificatorText, SwitchCompat keepSettingSwitch) {
        this.highModificatorRow = highModificatorRow;
        this.hugeModificatorRow = hugeModificatorRow;
        this.noModificatorRow = noModificatorRow;
        this.normalModificatorRow = normalModificatorRow;
        this.highModificatorText = highModificatorText;
        this.hugeModificatorText = hugeModificatorText;
        this.noModificatorText = noModificatorText;
        this.normalModificatorText = normalModificatorText;
        this.keepSettingSwitch = keepSettingSwitch;
    }

    @Override
    public LinearLayout getRoot() {
        // If the switch were moved into a nested layout, this would return that layout, or throw
        // ClassCastException if that layout is not a LinearLayout.
        return (LinearLayout) keepSettingSwitch.getParent();
    }
}
