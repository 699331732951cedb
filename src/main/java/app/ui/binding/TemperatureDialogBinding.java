/*
 * Holds the temperature dialog's views: one RelativeLayout per row, one TextView per row for its
 * modificator, and the keep switch. Nothing is looked up or inflated here, and getRoot finds the
 * root through the switch each time it is called.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

/**
 * temperature_dialog: four rows, each with its modificator text, and the keep switch. The root is the rows' parent.
 */
public final class TemperatureDialogBinding implements ViewBinding {
    public final RelativeLayout coldRow;
    public final RelativeLayout hotRow;
    public final RelativeLayout normalRow;
    public final RelativeLayout warmRow;
    public final TextView coldModificatorText;
    public final TextView hotModificatorText;
    public final TextView normalModificatorText;
    public final TextView warmModificatorText;
    public final SwitchCompat keepSettingSwitch;

    public TemperatureDialogBinding(RelativeLayout coldRow, RelativeLayout hotRow, RelativeLayout normalRow, RelativeLayout warmRow, TextView coldModificatorText, TextView hotModificatorText, TextView normalModificatorText, TextView warmModificatorText, SwitchCompat keepSettingSwitch) {
        this.coldRow = coldRow;
        this.hotRow = hotRow;
        this.normalRow = normalRow;
        this.warmRow = warmRow;
        this.coldModificatorText = coldModificatorText;
        this.hotModificatorText = hotModificatorText;
        this.normalModificatorText = normalModificatorText;
        this.warmModificatorText = warmModificatorText;
        this.keepSettingSwitch = keepSettingSwitch;
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the switch's direct parent, so the switch must sit straight inside a
        // LinearLayout. A detached switch gives null, and a parent of another type throws
        // ClassCastException.
        return (LinearLayout) keepSettingSwitch.getParent();
    }
}
