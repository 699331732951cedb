/*
 * Dialog button handler shared by two screens; either variant dismisses the clicked dialog, and
 * the variant decides only which screen's companion is read. PercentSeekBarListener uses variant 0
 * for its percent-update dialog.
 */
package beverage;

import android.content.DialogInterface;

import datausage.DataUsageFragment;

public final class DismissListener implements DialogInterface.OnClickListener {
   // 0 for the beverage screen, anything else for the data usage screen
   public final int variant;

   public DismissListener(int variant) {
      super();
      this.variant = variant;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.variant) {
         case 0: {
            BeverageFragment.Companion companion = BeverageFragment.companion;
            dialog.dismiss();
            return;
         }
         default: {
            DataUsageFragment.Companion companion = DataUsageFragment.companion;
            dialog.dismiss();
            return;
         }
      }
   }
}
