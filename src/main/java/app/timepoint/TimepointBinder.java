/*
 * Turns an inflated timepoint layout into a TimepointFragmentBinding by looking up each required
 * child view by ID. The lookups run in a fixed order, and a failure stops at the first missing
 * view. Before each lookup the ID being sought is stored, so the single throw at the end can name
 * exactly that view's resource. The shared INSTANCE is the binder that TimepointFragment hands to
 * its view-binding delegate. That delegate calls invoke with the fragment's root view.
 */
package app.timepoint;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import databinding.TimepointFragmentBinding;

import com.google.android.material.button.MaterialButton;
import com.shawnlin.numberpicker.NumberPicker;
import com.evrotor.bewet.R;

import helpers.ViewBindings;

import functions.StatusCallback;

import runtime.Checks;
import runtime.FunctionReferenceImpl;

/**
 * Callable object for TimepointFragment's view-binding delegate that wraps the binding's bind
 * step. It implements both the function-reference base and StatusCallback.
 */
public final class TimepointBinder extends FunctionReferenceImpl implements StatusCallback {

    /**
     * Single shared binder. It holds no per-call state, so one instance can serve every fragment.
     */
    public static final TimepointBinder INSTANCE = new TimepointBinder();

    /**
     * Describes itself to the reference base as the one-argument bind method of
     * TimepointFragmentBinding, which takes a View and returns the binding.
     */
    public TimepointBinder() {
        super(1, TimepointFragmentBinding.class, "bind",
                "bind(Landroid/view/View;)Lcom/evrotor/bewet/databinding/TimepointFragmentBinding;",
                0);
    }

    /**
     * Receives the fragment's root view. It returns a fully populated binding, or throws if any
     * required child is missing.
     */
    @Override
    public final Object invoke(Object o) {
        View p0 = (View) o;
        // A null root fails here, before any lookup is attempted.
        Checks.checkNotNullParameter(p0, "p0");

        // Holds the ID of the view currently being looked up. If a lookup returns null, control
        // falls out of the nested ifs with this ID still set, and the exception names that
        // resource.
        int missingId = R.id.bottomsheet_container_layout;
        // The container layout must exist, but it is only checked and not passed to the binding.
        if ((LinearLayout) ViewBindings.findView(p0, R.id.bottomsheet_container_layout) != null) {
            missingId = R.id.bottomsheet_fader_layout;
            FrameLayout bottomsheetFaderLayout = (FrameLayout) ViewBindings.findView(p0, R.id.bottomsheet_fader_layout);
            if (bottomsheetFaderLayout != null) {
                missingId = R.id.delete_button;
                MaterialButton deleteButton = (MaterialButton) ViewBindings.findView(p0, R.id.delete_button);
                if (deleteButton != null) {
                    missingId = R.id.friday;
                    CheckBox friday = (CheckBox) ViewBindings.findView(p0, R.id.friday);
                    if (friday != null) {
                        missingId = R.id.hour_minute_delimiter;
                        // The delimiter text view is required too, yet like the container it is
                        // only checked and never stored.
                        if ((TextView) ViewBindings.findView(p0, R.id.hour_minute_delimiter) != null) {
                            missingId = R.id.hour_picker;
                            NumberPicker hourPicker = (NumberPicker) ViewBindings.findView(p0, R.id.hour_picker);
                            if (hourPicker != null) {
                                missingId = R.id.minute_picker;
                                NumberPicker minutePicker = (NumberPicker) ViewBindings.findView(p0,
                                        R.id.minute_picker);
                                if (minutePicker != null) {
                                    missingId = R.id.monday;
                                    CheckBox monday = (CheckBox) ViewBindings.findView(p0, R.id.monday);
                                    if (monday != null) {
                                        missingId = R.id.period_of_day_picker;
                                        NumberPicker periodOfDayPicker = (NumberPicker) ViewBindings.findView(p0,
                                                R.id.period_of_day_picker);
                                        if (periodOfDayPicker != null) {
                                            missingId = R.id.saturday;
                                            CheckBox saturday = (CheckBox) ViewBindings.findView(p0, R.id.saturday);
                                            if (saturday != null) {
                                                missingId = R.id.save_button;
                                                MaterialButton saveButton = (MaterialButton) ViewBindings.findView(p0,
                                                        R.id.save_button);
                                                if (saveButton != null) {
                                                    missingId = R.id.sunday;
                                                    CheckBox sunday = (CheckBox) ViewBindings.findView(p0,
                                                            R.id.sunday);
                                                    if (sunday != null) {
                                                        missingId = R.id.thursday;
                                                        CheckBox thursday = (CheckBox) ViewBindings.findView(p0,
                                                                R.id.thursday);
                                                        if (thursday != null) {
                                                            missingId = R.id.tuesday;
                                                            CheckBox tuesday = (CheckBox) ViewBindings.findView(p0,
                                                                    R.id.tuesday);
                                                            if (tuesday != null) {
                                                                missingId = R.id.wednesday;
                                                                CheckBox wednesday = (CheckBox) ViewBindings.findView(p0,
                                                                        R.id.wednesday);
                                                                if (wednesday != null) {
                                                                    missingId = R.id.weekdays_layout;
                                                                    LinearLayout weekdaysLayout = (LinearLayout)
                                                                            ViewBindings.findView(p0, R.id.weekdays_layout);
                                                                    if (weekdaysLayout != null) {
                                                                        // The root itself must be a RelativeLayout, or this
                                                                        // cast throws ClassCastException, even when all
                                                                        // children were found.
                                                                        RelativeLayout relativeLayout
                                                                                = (RelativeLayout) p0;
                                                                        // Each stored view is passed in the constructor's
                                                                        // fixed order. Reordering these arguments would bind
                                                                        // views to the wrong fields.
                                                                        return new TimepointFragmentBinding(
                                                                                bottomsheetFaderLayout, deleteButton,
                                                                                friday, hourPicker, minutePicker,
                                                                                monday, periodOfDayPicker, saturday,
                                                                                saveButton, sunday, thursday, tuesday,
                                                                                wednesday, weekdaysLayout);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the minute picker is absent,
        // missingId still holds R.id.minute_picker, and the message shows that resource's full
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(p0.getResources().getResourceName(missingId)));
    }
}
