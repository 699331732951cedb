/*
 * Binds a row of two texts and a frame, exposing each view under two names that the constructor
 * sets from the same arguments.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class TextPairFrameBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  public final FrameLayout frame;
  // The history day header's names for the same views.
  public final LinearLayout root;
  public final AppCompatTextView amountText;
  public final AppCompatTextView dateText;
  public final FrameLayout spacerLayout;

  /**
   * The aliases follow the argument order: firstText is also amountText, secondText is dateText,
   * frame is spacerLayout and rootView is root.
   */
  public TextPairFrameBinding(LinearLayout rootView,
      AppCompatTextView firstText, AppCompatTextView secondText,
      FrameLayout frame) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.frame = frame;
    this.root = rootView;
    this.amountText = firstText;
    this.dateText = secondText;
    this.spacerLayout = frame;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
