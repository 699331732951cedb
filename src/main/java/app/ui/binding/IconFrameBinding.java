/*
 * Binds a frame that contains a BeverageIconView, returning the frame as root and exposing the
 * icon as its own field.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import com.evrotor.bewet.ui.BeverageIconView;

import androidx.viewbinding.ViewBinding;

public final class IconFrameBinding implements ViewBinding {
  public final FrameLayout frame;

  public final BeverageIconView beverageIcon;

  public IconFrameBinding(FrameLayout frame, BeverageIconView beverageIcon) {
    this.frame = frame;
    this.beverageIcon = beverageIcon;
  }

  @Override
  public FrameLayout getRoot() {
    return frame;
  }
}
