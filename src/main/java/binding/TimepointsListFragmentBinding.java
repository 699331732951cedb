/*
 * Holds the timepoints list screen's views, which the caller passes in, as public final fields.
 * The constructor only stores them. getRoot does not keep its own reference to the root: it works
 * the root out from the app bar each time it is called.
 */
package binding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * timepoints_list_fragment: the toolbar, the weekday filter, the list, its empty text and the create button; the root is the appbar's parent.
 */
public final class TimepointsListFragmentBinding implements ViewBinding {
    public final AppBarLayout appbar;
    public final ExtendedFloatingActionButton createNewButton;
    public final TextView emptyText;
    public final RecyclerView timepointsRecyclerView;
    public final MaterialToolbar toolbar;
    public final LinearLayout weekdayLayout;
    public final TextView weekdayText;

    /**
     * No argument is checked, so a null view is stored as it is and fails only when it is first
     * used.
     */
    public TimepointsListFragmentBinding(AppBarLayout appbar, ExtendedFloatingActionButton createNewButton, TextView emptyText, RecyclerView timepointsRecyclerView, MaterialToolbar toolbar, LinearLayout weekdayLayout, TextView weekdayText) {
        this.appbar = appbar;
        this.createNewButton = createNewButton;
        this.emptyText = emptyText;
        this.timepointsRecyclerView = timepointsRecyclerView;
        this.toolbar = toolbar;
        this.weekdayLayout = weekdayLayout;
        this.weekdayText = weekdayText;
    }

    @Override
    public CoordinatorLayout getRoot() {
        // The cast assumes the app bar sits directly inside a CoordinatorLayout. Any other parent
        // throws ClassCastException, and an app bar with no parent yet yields null.
        return (CoordinatorLayout) appbar.getParent();
    }
}
