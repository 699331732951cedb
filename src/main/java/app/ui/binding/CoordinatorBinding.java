/*
 * Groups a coordinator layout with its app bar, toolbar and recycler view as one view binding, and
 * returns the coordinator as root.
 */
package app.ui.binding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class CoordinatorBinding implements ViewBinding {
  public final CoordinatorLayout coordinator;

  public final AppBarLayout appBar;

  public final RecyclerView recyclerView;

  public final MaterialToolbar toolbar;

  /**
   * Each argument is stored as given, in the order coordinator, app bar, recycler view, toolbar.
   */
  public CoordinatorBinding(CoordinatorLayout coordinator, AppBarLayout appBar,
      RecyclerView recyclerView, MaterialToolbar toolbar) {
    this.coordinator = coordinator;
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return coordinator;
  }
}
