/*
 * Holds a frame with an action button and a message text as a view binding, with the frame as its
 * root.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class DialogButtonBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final MaterialButton actionButton;

  public final TextView messageText;

  /**
   * Stores the three views as given: frame first, then button, then message text.
   */
  public DialogButtonBinding(FrameLayout rootView, MaterialButton actionButton,
      TextView messageText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.messageText = messageText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
