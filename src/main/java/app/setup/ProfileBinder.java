/*
 * Builds the view binding for the profile setup layout from an inflated root view. It looks up
 * each required child in a fixed order and stops at the first one that is absent, throwing an
 * error with that view's resource name. When all are present it wraps the children in a
 * SetupProfileFragmentBinding. The single shared INSTANCE is the one-argument function that
 * SetupProfileFragment's binding delegate is given.
 */
package app.setup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.evrotor.bewet.R;

import databinding.SetupProfileFragmentBinding;

import functions.StatusCallback;
import runtime.FunctionReferenceImpl;
import runtime.Intrinsics;
import viewbinding.ViewBindings;

public final class ProfileBinder extends FunctionReferenceImpl implements StatusCallback {
    /**
     * Holds no state, so one shared instance serves every binding call.
     */
    public static final ProfileBinder INSTANCE = new ProfileBinder();

    @Override
    public final Object invoke(Object object) {
        // Entry point through the function interface; an argument that is not a View fails the
        // cast with ClassCastException.
        return bind((View) object);
    }

    public ProfileBinder() {
        // Describes itself as a one-argument reference to the bind method of
        // SetupProfileFragmentBinding, given by name and JVM signature.
        super(1, SetupProfileFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/evrotor/bewet/databinding/SetupProfileFragmentBinding;", 0);
    }

    public final SetupProfileFragmentBinding bind(View view) {
        View view2 = view;
        Intrinsics.checkNotNullParameter(view2, "p0");
        // id always holds the resource id of the view being looked up, so a failed lookup reports
        // exactly that view below.
        int id = R.id.button_layout;
        // The button layout must exist but is not kept in the binding.
        if (((LinearLayout) ViewBindings.findChildViewById(view2, R.id.button_layout)) != null) {
            id = R.id.continue_button;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view2, R.id.continue_button);
            if (materialButton != null) {
                id = R.id.profile_sex;
                TextView textView = (TextView) ViewBindings.findChildViewById(view2, R.id.profile_sex);
                if (textView != null) {
                    id = R.id.profile_sex_layout;
                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view2, R.id.profile_sex_layout);
                    if (relativeLayout2 != null) {
                        id = R.id.profile_target;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view2, R.id.profile_target);
                        if (textView2 != null) {
                            id = R.id.profile_unit_system;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view2, R.id.profile_unit_system);
                            if (textView3 != null) {
                                id = R.id.profile_unit_system_layout;
                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view2, R.id.profile_unit_system_layout);
                                if (relativeLayout3 != null) {
                                    id = R.id.profile_weight;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view2, R.id.profile_weight);
                                    if (textView4 != null) {
                                        id = R.id.profile_weight_layout;
                                        RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view2, R.id.profile_weight_layout);
                                        if (relativeLayout4 != null) {
                                            id = R.id.top_inset_layout;
                                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view2, R.id.top_inset_layout);
                                            if (frameLayout != null) {
                                                // The root must itself be a RelativeLayout or this
                                                // cast throws; it is not passed to the binding,
                                                // which is built from the nine children alone.
                                                RelativeLayout relativeLayout = (RelativeLayout) view2;
                                                return new SetupProfileFragmentBinding(materialButton, textView, relativeLayout2, textView2, textView3, relativeLayout3, textView4, relativeLayout4, frameLayout);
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
        // Reached only when some lookup returned null; a layout without the weight row, for
        // example, stops at profile_weight and names it here.
        String stringBuilder = "Missing required view with ID: ".concat(view2.getResources().getResourceName(id));
        // getResourceName itself throws if id is not known to the view's resources.
        throw new NullPointerException(stringBuilder);
    }
}
