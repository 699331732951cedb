/*
 * Keeps the beverage editor's views as public final references that the constructor sets once.
 * Nothing here inflates a layout or looks views up by id, so the caller must supply every view,
 * and a null it passes stays in the field. getRoot returns the CoordinatorLayout given as root.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.evrotor.bewet.ui.BeverageIconView;

/**
 * Views of beverage_fragment.xml that beverage.BeverageFragment uses.
 */
public final class BeverageFragmentBinding implements ViewBinding {
   public final CoordinatorLayout root;
   public final AppBarLayout appbar;
   public final BeverageIconView beverageIconView;
   public final LinearLayout deleteLayout;
   public final RelativeLayout iconLayout;
   public final AppCompatEditText nameEditText;
   public final SeekBar percentSeekbar;
   public final TextView percentValueText;
   public final MaterialToolbar toolbar;

   /**
    * Parameters follow the field order. Each one has its own type, but AppCompatEditText is also a
    * TextView, so nameEditText and percentValueText can trade places without a compile error.
    */
   public BeverageFragmentBinding(CoordinatorLayout root, AppBarLayout appbar, BeverageIconView beverageIconView, LinearLayout deleteLayout, RelativeLayout iconLayout, AppCompatEditText nameEditText, SeekBar percentSeekbar, TextView percentValueText, MaterialToolbar toolbar) {
      this.root = root;
      this.appbar = appbar;
      this.beverageIconView = beverageIconView;
      this.deleteLayout = deleteLayout;
      this.iconLayout = iconLayout;
      this.nameEditText = nameEditText;
      this.percentSeekbar = percentSeekbar;
      this.percentValueText = percentValueText;
      this.toolbar = toolbar;
   }

   @Override
   public CoordinatorLayout getRoot() {
      return root;
   }
}
