/*
 * Holds the intake screen's views: the amount picker and its unit text, the beverage pager, the
 * date and time rows, four quick amounts and the apply and delete buttons. The root is passed in
 * and stored.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.shawnlin.numberpicker.NumberPicker;

/**
 * Views of intake_fragment; IntakeFragment.IntakeFragmentBinder finds them.
 */
public final class IntakeFragmentBinding implements ViewBinding {
    public final RelativeLayout root;
    /**
     * A NumberPicker from the shawnlin library, not android.widget.NumberPicker, so its API is
     * that library's.
     */
    public final NumberPicker amountPicker;
    public final AppCompatImageView applyButton;
    public final ViewPager2 beveragesViewPager;
    public final FrameLayout bottomsheetFaderLayout;
    public final FrameLayout dateLayout;
    public final AppCompatTextView dateText;
    public final AppCompatImageButton deleteButton;
    /**
     * Four separate fields rather than a list, so code that treats them alike names each one, and
     * adding a fifth needs a new field and a new constructor parameter.
     */
    public final AppCompatTextView quickAmount1;
    public final AppCompatTextView quickAmount2;
    public final AppCompatTextView quickAmount3;
    public final AppCompatTextView quickAmount4;
    public final LinearLayout quickAmountsLayout;
    public final FrameLayout timeLayout;
    public final AppCompatTextView timeText;
    public final AppCompatTextView unitText;

    /**
     * Sixteen views in field order, many of them sharing a type, such as three FrameLayouts and
     * seven AppCompatTextViews, so a swapped argument compiles but binds the wrong view.
     */
    public IntakeFragmentBinding(RelativeLayout root, NumberPicker amountPicker, AppCompatImageView applyButton,
            ViewPager2 beveragesViewPager, FrameLayout bottomsheetFaderLayout, FrameLayout dateLayout,
            AppCompatTextView dateText, AppCompatImageButton deleteButton, AppCompatTextView quickAmount1,
            AppCompatTextView quickAmount2, AppCompatTextView quickAmount3, AppCompatTextView quickAmount4,
            LinearLayout quickAmountsLayout, FrameLayout timeLayout, AppCompatTextView timeText,
            AppCompatTextView unitText) {
        this.root = root;
        this.amountPicker = amountPicker;
        this.applyButton = applyButton;
        this.beveragesViewPager = beveragesViewPager;
        this.bottomsheetFaderLayout = bottomsheetFaderLayout;
        this.dateLayout = dateLayout;
        this.dateText = dateText;
        this.deleteButton = deleteButton;
        this.quickAmount1 = quickAmount1;
        this.quickAmount2 = quickAmount2;
        this.quickAmount3 = quickAmount3;
        this.quickAmount4 = quickAmount4;
        this.quickAmountsLayout = quickAmountsLayout;
        this.timeLayout = timeLayout;
        this.timeText = timeText;
        this.unitText = unitText;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
