/*
 * Dialog button handler that closes the dialog whichever button was pressed.
 */
package app.weight;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        WeightFragment.Companion companion = WeightFragment.companion;
        dialog.dismiss();
    }
}
