/*
 * Holds the views of the statistics screen so its code can reach them as fields. The constructor
 * only stores what it is given, and getRoot works out the root from the app bar at call time
 * rather than keeping it.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * stats_fragment: the toolbar with the period menu, the period text with its buttons and the pager.
 * The collectors call the pager "pager".
 */
public final class StatsBinding implements ViewBinding {
  public final AppBarLayout appBar;
  public final AppCompatImageButton nextButton;
  public final AppCompatTextView periodText;
  public final AppCompatImageButton prevButton;
  public final MaterialToolbar toolbar;
  public final ViewPager2 viewPager;
  /**
   * Same ViewPager2 as viewPager, assigned from the one constructor argument, so an adapter or
   * callback set on either name applies to both.
   */
  public final ViewPager2 pager;

  public StatsBinding(AppBarLayout appBar, AppCompatImageButton nextButton, AppCompatTextView periodText,
      AppCompatImageButton prevButton, MaterialToolbar toolbar, ViewPager2 viewPager) {
    this.appBar = appBar;
    this.nextButton = nextButton;
    this.periodText = periodText;
    this.prevButton = prevButton;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.pager = viewPager;
  }

  // StatsBinder passes no root: it is the app bar's parent, the CoordinatorLayout.
  @Override
  public View getRoot() {
    // Depends on the app bar already sitting in its parent: before it is attached, this returns
    // null.
    return (View) appBar.getParent();
  }
}
