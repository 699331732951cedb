/*
 * Wraps a bottom navigation view as a view binding whose root is that navigation view.
 */
package app.ui.binding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;

public final class NavigationBinding implements ViewBinding {
  public final BottomNavigationView bottomNavigation;

  public NavigationBinding(BottomNavigationView bottomNavigation) {
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  public BottomNavigationView getRoot() {
    return bottomNavigation;
  }
}
