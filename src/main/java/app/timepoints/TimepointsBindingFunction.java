/*
 * Turns the inflated timepoints list layout into a TimepointsListFragmentBinding. It looks up
 * seven child views by id in a fixed order and passes them to the binding's constructor. The
 * shared INSTANCE is handed to the fragment's binding delegate, and since it keeps no state, one
 * object serves every fragment.
 */
package app.timepoints;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.evrotor.bewet.R;

import binding.TimepointsListFragmentBinding;
import e8.p_2;
import functions.StatusCallback;
import runtime.FunctionRef;

public final class TimepointsBindingFunction extends FunctionRef implements StatusCallback {

    public static final TimepointsBindingFunction INSTANCE = new TimepointsBindingFunction();

    public TimepointsBindingFunction() {
        // Describes this object as an arity-1 reference to TimepointsListFragmentBinding.bind,
        // which takes a View and returns the binding.
        super(1, TimepointsListFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/evrotor/bewet/databinding/TimepointsListFragmentBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // i always holds the id of the view currently being looked up, so when a lookup returns
        // null, control falls out of the nested checks and the error names that exact id. Example:
        // if empty_text is absent, i equals R.id.empty_text and the message uses its resource
        // name.
        int i = R.id.appbar;
        AppBarLayout appBar = (AppBarLayout) p_2.g(view, R.id.appbar);
        if (appBar != null) {
            i = R.id.create_new_button;
            ExtendedFloatingActionButton createNewButton = (ExtendedFloatingActionButton) p_2.g(view, R.id.create_new_button);
            if (createNewButton != null) {
                i = R.id.empty_text;
                TextView emptyText = (TextView) p_2.g(view, R.id.empty_text);
                if (emptyText != null) {
                    i = R.id.timepoints_recycler_view;
                    RecyclerView timepointsRecyclerView = (RecyclerView) p_2.g(view, R.id.timepoints_recycler_view);
                    if (timepointsRecyclerView != null) {
                        i = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) p_2.g(view, R.id.toolbar);
                        if (toolbar != null) {
                            i = R.id.weekday_layout;
                            LinearLayout weekdayLayout = (LinearLayout) p_2.g(view, R.id.weekday_layout);
                            if (weekdayLayout != null) {
                                i = R.id.weekday_text;
                                TextView weekdayText = (TextView) p_2.g(view, R.id.weekday_text);
                                if (weekdayText != null) {
                                    // the root view must be a CoordinatorLayout
                                    CoordinatorLayout root = (CoordinatorLayout) view;
                                    return new TimepointsListFragmentBinding(appBar, createNewButton, emptyText, timepointsRecyclerView, toolbar, weekdayLayout, weekdayText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its readable resource name for the exception message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }
}
