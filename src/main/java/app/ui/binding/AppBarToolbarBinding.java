/*
 * Holds an app bar and its toolbar together as one view binding, with the app bar returned as
 * root.
 */
package app.ui.binding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class AppBarToolbarBinding implements ViewBinding {
  public final AppBarLayout appBar;

  public final MaterialToolbar toolbar;

  /**
   * Stores both views as given, with no null check, so a null argument shows up only when its
   * field is used.
   */
  public AppBarToolbarBinding(AppBarLayout appBar, MaterialToolbar toolbar) {
    this.appBar = appBar;
    this.toolbar = toolbar;
  }

  @Override
  public AppBarLayout getRoot() {
    return appBar;
  }
}
