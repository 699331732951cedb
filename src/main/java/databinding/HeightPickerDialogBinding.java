/*
 * Holds the height dialog's views. Each picker can be reached under two field names that refer to
 * one object, so a value set through either name shows through the other.
 */
package databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.shawnlin.numberpicker.NumberPicker;

/**
 * height_picker_dialog: centimetres (or feet) in the main picker, inches in the second one. The
 * apply handler (DialogButtonListener) names them heightPicker and inchesPicker.
 */
public final class HeightPickerDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button applyButton;
    public final NumberPicker mainPicker;
    /**
     * Same NumberPicker as mainPicker, filled from the same parameter.
     */
    public final NumberPicker heightPicker;
    public final TextView mainUnit;
    public final NumberPicker secondPicker;
    /**
     * Same NumberPicker as secondPicker.
     */
    public final NumberPicker inchesPicker;
    public final LinearLayout secondUnitLayout;

    /**
     * Six parameters fill eight fields, because mainPicker and secondPicker each fill two.
     */
    public HeightPickerDialogBinding(LinearLayout root, Button applyButton, NumberPicker mainPicker, TextView mainUnit,
            NumberPicker secondPicker, LinearLayout secondUnitLayout) {
        this.root = root;
        this.applyButton = applyButton;
        this.mainPicker = mainPicker;
        this.heightPicker = mainPicker;
        this.mainUnit = mainUnit;
        this.secondPicker = secondPicker;
        this.inchesPicker = secondPicker;
        this.secondUnitLayout = secondUnitLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
