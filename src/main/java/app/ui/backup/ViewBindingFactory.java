/*
 * Builds a GoogleDriveFragmentBinding from the fragment's root view for BackupFragment's binding
 * delegate. invoke looks up each required child by id in a fixed order and stops at the first
 * missing one, throwing a NullPointerException that names its resource. INSTANCE is the shared
 * instance handed to the delegate.
 */
package app.ui.backup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.common.ViewBindings;
import app.functions.StatusCallback;
import app.runtime.Checks;
import app.runtime.FunctionReference;
import app.ui.binding.GoogleDriveFragmentBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.evrotor.bewet.R;

public final class ViewBindingFactory extends FunctionReference implements StatusCallback {
    public static final ViewBindingFactory INSTANCE = new ViewBindingFactory();

    /**
     * Describes a one-argument reference to GoogleDriveFragmentBinding.bind together with its
     * signature.
     */
    public ViewBindingFactory() {
        super(1, GoogleDriveFragmentBinding.class, "bind",
                "bind(Landroid/view/View;)Lcom/evrotor/bewet/databinding/GoogleDriveFragmentBinding;",
                0);
    }

    @Override
    public final Object invoke(Object obj) {
        // The single argument must be a View; a null one is rejected by the check named p0.
        View view = (View) obj;
        Checks.checkParameterNotNull(view, "p0");
        // missingId is set to each id just before its lookup, so when a lookup returns null it
        // still holds that id for the message at the end. Example: appbar present but
        // auto_backup_label absent leaves missingId at auto_backup_label, and no later id is
        // looked up.
        int missingId = R.id.appbar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
        if (appBarLayout != null) {
            missingId = R.id.auto_backup_label;
            // The label only has to exist; it is not passed to the binding.
            if (((TextView) ViewBindings.findChildViewById(view, R.id.auto_backup_label)) != null) {
                missingId = R.id.auto_backup_layout;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.auto_backup_layout);
                if (relativeLayout != null) {
                    missingId = R.id.auto_backup_switch;
                    SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.auto_backup_switch);
                    if (switchCompat != null) {
                        missingId = R.id.backup_date_text;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.backup_date_text);
                        if (textView != null) {
                            missingId = R.id.connect_button;
                            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.connect_button);
                            if (materialButton != null) {
                                missingId = R.id.connect_layout;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.connect_layout);
                                if (linearLayout != null) {
                                    missingId = R.id.connected_layout;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.connected_layout);
                                    if (linearLayout2 != null) {
                                        missingId = R.id.create_backup_layout;
                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.create_backup_layout);
                                        if (linearLayout3 != null) {
                                            missingId = R.id.restore_backup_layout;
                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.restore_backup_layout);
                                            if (linearLayout4 != null) {
                                                missingId = R.id.toolbar;
                                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                if (materialToolbar != null) {
                                                    // The root itself must be a CoordinatorLayout, or
                                                    // this cast throws ClassCastException.
                                                    CoordinatorLayout root = (CoordinatorLayout) view;
                                                    // Arguments follow the lookup order, leaving out the
                                                    // label.
                                                    return new GoogleDriveFragmentBinding(appBarLayout, relativeLayout, switchCompat, textView, materialButton, linearLayout, linearLayout2, linearLayout3, linearLayout4, materialToolbar);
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
        // Reached only from a failed lookup, since a full success returns above; getResourceName
        // turns missingId into the resource name shown after the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
