/*
 * Holds the reminder setup screen's views and keeps rootView itself rather than climbing to it
 * from a child. Interval, period start, period end, sound name and vibration each have a
 * RelativeLayout and a value TextView; continueButton and topInsetLayout complete the set.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of setup_reminders_fragment.xml.
 */
public final class SetupRemindersFragmentBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MaterialButton continueButton;
    public final RelativeLayout intervalLayout;
    public final TextView intervalValue;
    public final RelativeLayout periodEndLayout;
    public final TextView periodEndValue;
    public final RelativeLayout periodStartLayout;
    public final TextView periodStartValue;
    public final RelativeLayout soundNameLayout;
    public final TextView soundNameValue;
    public final FrameLayout topInsetLayout;
    public final RelativeLayout vibrationLayout;
    public final TextView vibrationValue;

    /**
     * Thirteen parameters share four types. rootView and topInsetLayout are both FrameLayouts, the
     * five layouts share a type, the five values share a type, and MaterialButton is also a
     * TextView. A swap therefore compiles and only shows up as the wrong view changing.
     */
    public SetupRemindersFragmentBinding(FrameLayout rootView, MaterialButton continueButton, RelativeLayout intervalLayout,
            TextView intervalValue, RelativeLayout periodEndLayout, TextView periodEndValue, RelativeLayout periodStartLayout,
            TextView periodStartValue, RelativeLayout soundNameLayout, TextView soundNameValue, FrameLayout topInsetLayout,
            RelativeLayout vibrationLayout, TextView vibrationValue) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.intervalLayout = intervalLayout;
        this.intervalValue = intervalValue;
        this.periodEndLayout = periodEndLayout;
        this.periodEndValue = periodEndValue;
        this.periodStartLayout = periodStartLayout;
        this.periodStartValue = periodStartValue;
        this.soundNameLayout = soundNameLayout;
        this.soundNameValue = soundNameValue;
        this.topInsetLayout = topInsetLayout;
        this.vibrationLayout = vibrationLayout;
        this.vibrationValue = vibrationValue;
    }

    @Override
    public FrameLayout getRoot() {
        // Returns the stored frame, so the root is available before any view is attached.
        return rootView;
    }
}
