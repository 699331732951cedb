/*
 * Holds the history screen's views with the root stored directly, so getRoot does not depend on
 * where the app bar sits.
 */
package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * history_fragment: the toolbar, the list of days and the empty layout.
 */
public final class HistoryFragmentBinding implements ViewBinding {
  public final CoordinatorLayout root;
  public final AppBarLayout appbar;
  /**
   * emptyLayout and entriesRecyclerView are separate views, and nothing here decides which one is
   * visible.
   */
  public final RelativeLayout emptyLayout;
  public final RecyclerView entriesRecyclerView;
  public final MaterialToolbar toolbar;

  /**
   * The root is taken as given and is not checked against the app bar's parent.
   */
  public HistoryFragmentBinding(CoordinatorLayout root, AppBarLayout appbar, RelativeLayout emptyLayout,
      RecyclerView entriesRecyclerView, MaterialToolbar toolbar) {
    this.root = root;
    this.appbar = appbar;
    this.emptyLayout = emptyLayout;
    this.entriesRecyclerView = entriesRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return root;
  }
}
