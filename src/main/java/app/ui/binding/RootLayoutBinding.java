/*
 * Wraps one LinearLayout as a view binding and returns it as root through the root field.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class RootLayoutBinding implements ViewBinding {
  public final LinearLayout root;

  public RootLayoutBinding(LinearLayout root) {
    this.root = root;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
