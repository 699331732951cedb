/*
 * Handles a pick in the reminder-sound list dialog: the checked row either turns sound off or
 * enables it with a chosen sound, then the reminders screen is refreshed and the dialog closed.
 */
package app.setup

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.settings2.Carbonation

class PourModeClickListener(
	private val fragment: SetupRemindersFragment
) : DialogInterface.OnClickListener {

	override fun onClick(di: DialogInterface, i: Int) {
		// The choice comes from the list's checked row, not from i.
		val position = (di as AlertDialog).listView.checkedItemPosition
		when (position) {
			0 -> {
				fragment.reminderSettings.soundEnabledPref().setValue(false)
			}
			else -> {
				fragment.reminderSettings.soundEnabledPref().setValue(true)
				// Rows 1 to 3 map to fixed sounds; any other row, e.g. 4 or -1 when nothing is
				// checked, falls back to SYSTEM.
				when (position) {
					1 -> Carbonation.DROP
					2 -> Carbonation.BUBBLES
					3 -> Carbonation.POURING
					else -> Carbonation.SYSTEM
				}.also {
					fragment.reminderSettings.soundNamePref().setValue(it)
				}
			}
		}
		fragment.updateUi()
		di.dismiss()
	}

}
