/*
 * Dialog button handler that closes its dialog, whichever button was pressed.
 */
package history;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

	@Override
	public final void onClick(DialogInterface dialogInterface, int buttonId) {
		HistoryFragment.Companion companion = HistoryFragment.Companion;
		dialogInterface.dismiss();
	}
}
