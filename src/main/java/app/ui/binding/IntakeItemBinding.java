/*
 * Holds one history row's views, the beverage icon, its name, the intake time and the water
 * amount, with the row's RelativeLayout stored as the root.
 */
package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.evrotor.bewet.ui.BeverageIconView;

/**
 * history_item_intake: one drink of the history list.
 */
public final class IntakeItemBinding implements ViewBinding {
  public final RelativeLayout root;
  public final BeverageIconView beverageIconView;
  public final AppCompatTextView beverageNameText;
  public final AppCompatTextView intakeTimeText;
  public final AppCompatTextView waterAmountText;

  /**
   * Name, time and amount are three AppCompatTextViews in a row, so they must be passed in that
   * order.
   */
  public IntakeItemBinding(RelativeLayout root, BeverageIconView beverageIconView, AppCompatTextView beverageNameText,
      AppCompatTextView intakeTimeText, AppCompatTextView waterAmountText) {
    this.root = root;
    this.beverageIconView = beverageIconView;
    this.beverageNameText = beverageNameText;
    this.intakeTimeText = intakeTimeText;
    this.waterAmountText = waterAmountText;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }
}
