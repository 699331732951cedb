/*
 * Holds the views of the screen that lists every weight record: the app bar with its toolbar, and
 * the RecyclerView. The constructor stores the four views it is given, and getRoot returns the
 * CoordinatorLayout passed as root rather than the app bar's parent.
 */
package app.ui.binding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * weight_records_fragment: the toolbar and the list of all weight records.
 */
public final class WeightRecordsFragmentBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appBar;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public WeightRecordsFragmentBinding(CoordinatorLayout root, AppBarLayout appBar, RecyclerView recyclerView,
            MaterialToolbar toolbar) {
        this.root = root;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
