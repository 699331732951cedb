/*
 * Binds a list screen's app bar, toolbar, recycler view and extended floating action button, and
 * returns the app bar rather than the list as root.
 */
package app.ui.binding;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
  public final AppBarLayout appbar;

  public final RecyclerView beveragesRecyclerView;

  public final ExtendedFloatingActionButton fabButton;

  public final MaterialToolbar toolbar;

  /**
   * Parameter names differ from field names: appBar goes to appbar, recyclerView to
   * beveragesRecyclerView and extendedFab to fabButton.
   */
  public ListScreenBinding(AppBarLayout appBar, RecyclerView recyclerView,
      ExtendedFloatingActionButton extendedFab, MaterialToolbar toolbar) {
    this.appbar = appBar;
    this.beveragesRecyclerView = recyclerView;
    this.fabButton = extendedFab;
    this.toolbar = toolbar;
  }

  @Override
  public AppBarLayout getRoot() {
    return appbar;
  }
}
