/*
 * Builds the view binding for the reminders setup layout from an inflated root view. It looks up
 * each required child in a fixed order: buttons, interval, period end, period start, sound, top
 * inset, then vibration. It stops at the first absent view and throws with that view's resource
 * name. When all are present it returns a SetupRemindersFragmentBinding holding the root and
 * twelve children. The shared INSTANCE is the one-argument function that SetupRemindersFragment's
 * binding delegate is given.
 */
package app.setup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.evrotor.bewet.R;

import databinding.SetupRemindersFragmentBinding;

import functions.StatusCallback;
import runtime.FunctionReferenceImpl;
import runtime.Intrinsics;
import viewbinding.ViewBindings;

public final class RemindersBinder extends FunctionReferenceImpl implements StatusCallback {
    /**
     * Holds no state, so one shared instance serves every binding call.
     */
    public static final RemindersBinder INSTANCE = new RemindersBinder();

    @Override
    public final Object invoke(Object object) {
        // Entry point through the function interface; an argument that is not a View fails the
        // cast with ClassCastException.
        return bind((View) object);
    }

    public RemindersBinder() {
        // Describes itself as a one-argument reference to the bind method of
        // SetupRemindersFragmentBinding, given by name and JVM signature.
        super(1, SetupRemindersFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/evrotor/bewet/databinding/SetupRemindersFragmentBinding;", 0);
    }

    public final SetupRemindersFragmentBinding bind(View view) {
        View view2 = view;
        Intrinsics.checkNotNullParameter(view2, "p0");
        // id is updated before each lookup so that, when one returns null, the error below names
        // the view that was missing and not an earlier one.
        int id = R.id.button_layout;
        // The button layout must exist but is not kept in the binding.
        if (((LinearLayout) ViewBindings.findChildViewById(view2, R.id.button_layout)) != null) {
            id = R.id.continue_button;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view2, R.id.continue_button);
            if (materialButton != null) {
                id = R.id.interval_layout;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view2, R.id.interval_layout);
                if (relativeLayout != null) {
                    id = R.id.interval_value;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view2, R.id.interval_value);
                    if (textView != null) {
                        id = R.id.period_end_layout;
                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view2, R.id.period_end_layout);
                        if (relativeLayout2 != null) {
                            id = R.id.period_end_value;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view2, R.id.period_end_value);
                            if (textView2 != null) {
                                id = R.id.period_start_layout;
                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view2, R.id.period_start_layout);
                                if (relativeLayout3 != null) {
                                    id = R.id.period_start_value;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view2, R.id.period_start_value);
                                    if (textView3 != null) {
                                        id = R.id.sound_name_layout;
                                        RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view2, R.id.sound_name_layout);
                                        if (relativeLayout4 != null) {
                                            id = R.id.sound_name_value;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view2, R.id.sound_name_value);
                                            if (textView4 != null) {
                                                id = R.id.top_inset_layout;
                                                // The top inset frame is looked up between the sound
                                                // and vibration rows; this order only decides which
                                                // missing view is reported first when several are
                                                // absent.
                                                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view2, R.id.top_inset_layout);
                                                if (frameLayout2 != null) {
                                                    id = R.id.vibration_layout;
                                                    RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(view2, R.id.vibration_layout);
                                                    if (relativeLayout5 != null) {
                                                        id = R.id.vibration_value;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view2, R.id.vibration_value);
                                                        if (textView5 != null) {
                                                            // The root must be a FrameLayout or this cast
                                                            // throws; unlike the profile binding, it is passed
                                                            // on as the binding's first argument.
                                                            FrameLayout frameLayout = (FrameLayout) view2;
                                                            // The argument order must match the binding
                                                            // constructor: root, continue button, then each
                                                            // layout followed by its value text, with the top
                                                            // inset frame before the vibration pair.
                                                            return new SetupRemindersFragmentBinding(frameLayout, materialButton, relativeLayout, textView, relativeLayout2, textView2, relativeLayout3, textView3, relativeLayout4, textView4, frameLayout2, relativeLayout5, textView5);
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
        // Reached only when some lookup returned null; a layout lacking the vibration value, for
        // example, reports vibration_value here.
        String stringBuilder = "Missing required view with ID: ".concat(view2.getResources().getResourceName(id));
        // getResourceName itself throws if id is not known to the view's resources.
        throw new NullPointerException(stringBuilder);
    }
}
