/*
 * Pairs a button with a frame as a view binding; the button, not the frame, is reported as the
 * root.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonFrameBinding implements ViewBinding {
  public final MaterialButton button;

  public final FrameLayout frame;

  public ButtonFrameBinding(MaterialButton button, FrameLayout frame) {
    this.button = button;
    this.frame = frame;
  }

  @Override
  public MaterialButton getRoot() {
    return button;
  }
}
