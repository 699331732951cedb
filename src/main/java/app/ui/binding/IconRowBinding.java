/*
 * Binds a row layout and one image view, each reachable under two field names that point to the
 * same view object.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class IconRowBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatImageView icon;
  // The history help row's names for the same views.
  public final LinearLayout root;
  public final AppCompatImageView closeButton;

  /**
   * root and closeButton are set from the same arguments, so rootView == root and icon ==
   * closeButton for every instance.
   */
  public IconRowBinding(LinearLayout rootView, AppCompatImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
    this.root = rootView;
    this.closeButton = icon;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
