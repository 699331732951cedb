package app.ui.binding;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a list screen: app bar with toolbar, a RecyclerView and an extended floating action
 * button. The app bar, not the list, serves as root.
 */
public final class ListScreenBinding implements ViewBinding {
  public final AppBarLayout appBar;

  public final RecyclerView recyclerView;

  public final ExtendedFloatingActionButton extendedFab;

  public final MaterialToolbar toolbar;

  public ListScreenBinding(AppBarLayout appBar, RecyclerView recyclerView,
      ExtendedFloatingActionButton extendedFab, MaterialToolbar toolbar) {
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.extendedFab = extendedFab;
    this.toolbar = toolbar;
  }

  @Override
  public AppBarLayout getRoot() {
    return appBar;
  }
}
