/*
 * Binds a frame holding a check image and a ColorView, and returns the frame as the binding's
 * root.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.evrotor.bewet.ui.ColorView;

import androidx.viewbinding.ViewBinding;

public final class ColorPickerBinding implements ViewBinding {
  public final FrameLayout frame;

  public final AppCompatImageView checkImageView;

  public final ColorView colorView;

  /**
   * The icon argument is stored as checkImageView; arguments come in the order frame, icon,
   * colorView.
   */
  public ColorPickerBinding(FrameLayout frame, AppCompatImageView icon, ColorView colorView) {
    this.frame = frame;
    this.checkImageView = icon;
    this.colorView = colorView;
  }

  @Override
  public FrameLayout getRoot() {
    return frame;
  }
}
