/*
 * Dialog button handler that dismisses the dialog it was clicked in, whichever button was pressed.
 */
package beverage;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      BeverageFragment.Companion companion = BeverageFragment.companion;
      dialog.dismiss();
   }
}
