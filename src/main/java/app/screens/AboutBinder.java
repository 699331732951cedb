/*
 * Turns the about screen's root view into an AboutFragmentBinding by finding each required child
 * by ID, and serves as the single bind function that AboutFragment gives to its view-binding
 * delegate. Lookups run in a fixed order and stop at the first view that is absent, which is then
 * reported by its resource name.
 */
package app.screens;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.evrotor.bewet.R;

import app.ui.binding.AboutFragmentBinding;

import functions.StatusCallback;

import runtime.Checks;
import runtime.FunctionReference;

import viewbinding.ViewBindings;

/**
 * Extends FunctionReference so the bind step can be passed around as a one-argument function
 * object; invoke holds all of its behavior.
 */
public final class AboutBinder extends FunctionReference implements StatusCallback {
    /**
     * One shared instance with no state of its own; AboutFragment passes this instance to
     * BindingDelegates.viewBinding.
     */
    public static final AboutBinder INSTANCE = new AboutBinder();

    public AboutBinder() {
        // Gives FunctionReference the values that identify the bind target: its owner class, its
        // name and its JVM signature, as written here.
        super(1, AboutFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/evrotor/bewet/databinding/AboutFragmentBinding;", 0);
    }

    @Override // functions.StatusCallback
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Checks.checkParameter(view, "p0");
        // missingId always holds the ID about to be looked up, so when a lookup returns null the
        // exception at the end names exactly that view. For example, if app_version is absent, the
        // message ends with the resource name of app_version and the later IDs are never queried.
        int missingId = R.id.app_icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.app_icon);
        if (appCompatImageView != null) {
            missingId = R.id.app_name;
            // app_name must exist, but the reference is not kept, because the binding constructor
            // below takes no argument for it.
            if (((TextView) ViewBindings.findChildViewById(view, R.id.app_name)) != null) {
                missingId = R.id.app_version;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.app_version);
                if (textView != null) {
                    missingId = R.id.appbar;
                    AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
                    if (appBarLayout != null) {
                        missingId = R.id.goto_attributions;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.goto_attributions);
                        if (textView2 != null) {
                            missingId = R.id.goto_market_btn;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.goto_market_btn);
                            if (textView3 != null) {
                                missingId = R.id.goto_privacy_policy;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.goto_privacy_policy);
                                if (textView4 != null) {
                                    missingId = R.id.goto_terms_of_use;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.goto_terms_of_use);
                                    if (textView5 != null) {
                                        missingId = R.id.scroll_view;
                                        // scroll_view is required in the same way and is also not
                                        // stored.
                                        if (((NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view)) != null) {
                                            missingId = R.id.toolbar;
                                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                            if (materialToolbar != null) {
                                                // The root itself must be a CoordinatorLayout; any
                                                // other root type fails here with a
                                                // ClassCastException before the binding is built.
                                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                                                // The argument order must match the
                                                // AboutFragmentBinding constructor: icon, version
                                                // text, app bar, the four link views, then the
                                                // toolbar.
                                                return new AboutFragmentBinding(appCompatImageView, textView, appBarLayout, textView2, textView3, textView4, textView5, materialToolbar);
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
        // Reached only when some lookup returned null; getResourceName turns the remembered ID
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
