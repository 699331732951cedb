/*
 * Binds a row layout that holds a beverage icon and a text view, and exposes the row as root.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrotor.bewet.ui.BeverageIconView;

import androidx.viewbinding.ViewBinding;

public final class IconTextRowBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final BeverageIconView beverageIcon;

  public final TextView text;

  /**
   * Arguments are stored unchanged in the order row, icon, text.
   */
  public IconTextRowBinding(LinearLayout rootView,
      BeverageIconView beverageIcon, TextView text) {
    this.rootView = rootView;
    this.beverageIcon = beverageIcon;
    this.text = text;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
