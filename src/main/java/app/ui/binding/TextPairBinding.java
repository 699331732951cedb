/*
 * Binds a relative layout holding a title text, a frame and a subtitle text, and returns the
 * layout as root.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final AppCompatTextView titleText;

  public final FrameLayout frame;

  public final AppCompatTextView subtitleText;
  /**
   * root is a second name for rootView and is set from the same argument, so both always refer to
   * one layout.
   */
  public final RelativeLayout root;

  public TextPairBinding(RelativeLayout rootView, AppCompatTextView titleText,
      FrameLayout frame, AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.frame = frame;
    this.subtitleText = subtitleText;
    this.root = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
