/*
 * Holds the time point editor's views: hour, minute and period-of-day NumberPickers, seven weekday
 * CheckBoxes, weekdaysLayout, and save and delete buttons. Nothing is looked up here; getRoot
 * reads the root RelativeLayout from bottomsheetFaderLayout on each call.
 */
package databinding;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.shawnlin.numberpicker.NumberPicker;

/**
 * timepoint_fragment: the fader, the pickers, the weekday boxes and the buttons; the root is the fader's parent.
 */
public final class TimepointFragmentBinding implements ViewBinding {
    public final FrameLayout bottomsheetFaderLayout;
    public final MaterialButton deleteButton;
    public final CheckBox friday;
    public final NumberPicker hourPicker;
    public final NumberPicker minutePicker;
    public final CheckBox monday;
    public final NumberPicker periodOfDayPicker;
    public final CheckBox saturday;
    public final MaterialButton saveButton;
    public final CheckBox sunday;
    public final CheckBox thursday;
    public final CheckBox tuesday;
    public final CheckBox wednesday;
    public final LinearLayout weekdaysLayout;

    /**
     * Parameters run in alphabetical order, not weekday order: friday comes before monday, and
     * sunday before thursday. All seven CheckBoxes share one type, so a misplaced day still
     * compiles and binds the wrong box.
     */
    public TimepointFragmentBinding(FrameLayout bottomsheetFaderLayout, MaterialButton deleteButton, CheckBox friday, NumberPicker hourPicker, NumberPicker minutePicker, CheckBox monday, NumberPicker periodOfDayPicker, CheckBox saturday, MaterialButton saveButton, CheckBox sunday, CheckBox thursday, CheckBox tuesday, CheckBox wednesday, LinearLayout weekdaysLayout) {
        this.bottomsheetFaderLayout = bottomsheetFaderLayout;
        this.deleteButton = deleteButton;
        this.friday = friday;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.monday = monday;
        this.periodOfDayPicker = periodOfDayPicker;
        this.saturday = saturday;
        this.saveButton = saveButton;
        this.sunday = sunday;
        this.thursday = thursday;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
        this.weekdaysLayout = weekdaysLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        // The cast throws ClassCastException if the fader's parent is not a RelativeLayout; a
        // detached fader gives null.
        return (RelativeLayout) bottomsheetFaderLayout.getParent();
    }
}
