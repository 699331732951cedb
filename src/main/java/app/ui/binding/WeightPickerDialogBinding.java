/*
 * Holds the views of the weight picker dialog: the date button and its row, two NumberPickers for
 * the value, the unit text, and the Apply and Cancel buttons. The binding only stores what it is
 * given, and getRoot returns the LinearLayout passed as root.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.shawnlin.numberpicker.NumberPicker;

/**
 * weight_picker_dialog: the date row, the whole and tenths pickers, the unit and the two buttons.
 */
public final class WeightPickerDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button applyButton;
    public final Button cancelButton;
    public final AppCompatButton dateButton;
    public final LinearLayout dateLayout;
    /**
     * mainPicker and secondPicker are independent NumberPickers, and nothing in this binding links
     * their ranges or values.
     */
    public final NumberPicker mainPicker;
    public final NumberPicker secondPicker;
    public final TextView unitText;

    public WeightPickerDialogBinding(LinearLayout root, Button applyButton, Button cancelButton, AppCompatButton dateButton,
            LinearLayout dateLayout, NumberPicker mainPicker, NumberPicker secondPicker, TextView unitText) {
        this.root = root;
        this.applyButton = applyButton;
        this.cancelButton = cancelButton;
        this.dateButton = dateButton;
        this.dateLayout = dateLayout;
        this.mainPicker = mainPicker;
        this.secondPicker = secondPicker;
        this.unitText = unitText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
