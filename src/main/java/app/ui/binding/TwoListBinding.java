/*
 * Binds a frame that holds two RecyclerViews, exposing the frame as root and each list as its own
 * field.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class TwoListBinding implements ViewBinding {
  public final FrameLayout frame;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  /**
   * The lists are stored in argument order, first then second.
   */
  public TwoListBinding(FrameLayout frame, RecyclerView firstList, RecyclerView secondList) {
    this.frame = frame;
    this.firstList = firstList;
    this.secondList = secondList;
  }

  @Override
  public FrameLayout getRoot() {
    return frame;
  }
}
