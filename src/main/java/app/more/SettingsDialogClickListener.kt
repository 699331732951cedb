/*
 * Handles two list dialogs chosen by type: the night mode picker on MoreFragment and the reminder
 * interval picker on RemindersSettingsFragment. fragment is cast to the class each type expects.
 */
package app.more

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.clicks.NavigableFragment
import app.reminders.RemindersSettingsFragment
import app.settings2.PowerMode as NightMode
import java.util.concurrent.TimeUnit

class SettingsDialogClickListener(
    private val fragment: NavigableFragment,
    private val type: Int
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        // 0: night mode picker, otherwise: reminder interval picker
        when (type) {
            0 -> {
                (fragment as MoreFragment).getSettingsViewModel().getSettings().nightModePref()
                    .set(
                        when (i) {
                            // Row 0 stores ON, row 1 OFF and any other row AUTO. These are the
                            // PowerMode values, imported under the name NightMode.
                            0 -> NightMode.ON
                            1 -> NightMode.OFF
                            else -> NightMode.AUTO
                        }
                    )
                di.dismiss()
                // The activity is rebuilt after the dialog closes so that the stored mode can take
                // effect, and return ends onClick there.
                fragment.requireActivity().recreate()
                return
            }

            else -> {
                (fragment as RemindersSettingsFragment).getViewModel().apply {
                    // Uses the same rule as MultiOptionDialogClickListener: 30 minutes in
                    // milliseconds times the checked row plus one, e.g. row 0 gives 1,800,000.
                    getSettings().intervalPref().setValue(TimeUnit.MINUTES.toMillis(30).toInt() * ((di as AlertDialog).listView.checkedItemPosition + 1))
                    refresh()
                }
                di.dismiss()
            }
        }
    }
}
