/*
 * Builds a TemperatureDialogBinding from an inflated dialog view by looking up, by ID, its four
 * row layouts, its four modificator text views and the keep-setting switch. Each lookup first
 * stores its ID in id, so when one comes back null the nested ifs fall through and the thrown
 * NullPointerException names that missing resource. The shared INSTANCE is what
 * TemperatureDialogFragment passes to ViewUtils.viewBinding to create its binding.
 */
package app.temperature.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.ui.binding.TemperatureDialogBinding;

import bindings.ViewBindings;

import com.evrotor.bewet.R;

import functions.StatusCallback;

import runtime.Checks;
import runtime.FunctionReference;

public final class BindingFactory extends FunctionReference implements StatusCallback {
    public static final BindingFactory INSTANCE = new BindingFactory();

    public BindingFactory() {
        // The super call records arity 1, the binding class, the name bind and its JVM signature,
        // describing this object as a reference to a one-argument bind function.
        super(1, TemperatureDialogBinding.class, "bind", "bind(Landroid/view/View;)Lcom/evrotor/bewet/databinding/TemperatureDialogBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a View; any other type fails with ClassCastException before the
        // null check runs.
        View view = (View) obj;
        Checks.checkNotNullParameter(view, "p0");
        // id always holds the ID currently being looked up, so the error at the end reports the
        // first absent view: a layout with the first seven views but no warm_row gives warm_row's
        // resource name.
        int id = R.id.cold_modificator_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.cold_modificator_text);
        if (textView != null) {
            id = R.id.cold_row;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.cold_row);
            if (relativeLayout != null) {
                id = R.id.hot_modificator_text;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.hot_modificator_text);
                if (textView2 != null) {
                    id = R.id.hot_row;
                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.hot_row);
                    if (relativeLayout2 != null) {
                        id = R.id.keep_setting_switch;
                        SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.keep_setting_switch);
                        if (switchCompat != null) {
                            id = R.id.normal_modificator_text;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.normal_modificator_text);
                            if (textView3 != null) {
                                id = R.id.normal_row;
                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.normal_row);
                                if (relativeLayout3 != null) {
                                    id = R.id.warm_modificator_text;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.warm_modificator_text);
                                    if (textView4 != null) {
                                        id = R.id.warm_row;
                                        RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.warm_row);
                                        if (relativeLayout4 != null) {
                                            // The root view must be a LinearLayout.
                                            LinearLayout root = (LinearLayout) view;
                                            // Constructor order is rows cold, hot, normal, warm,
                                            // then texts cold, hot, normal, warm, then the switch,
                                            // so reordering the lookups must not change this
                                            // argument order.
                                            return new TemperatureDialogBinding(relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, textView, textView2, textView3, textView4, switchCompat);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored ID into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
