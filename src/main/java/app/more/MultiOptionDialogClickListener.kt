/*
 * Handles clicks in several list dialogs, where type chooses the fragment being served and the
 * setting written. Each branch casts fragment to the concrete class its type expects, so a
 * mismatched fragment and type fail with ClassCastException. Every branch dismisses the dialog.
 * The weekdays and interval branches read the AlertDialog's checked rows instead of the clicked
 * index i.
 */
package app.more

import android.content.DialogInterface
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import app.clicks.NavigableFragment
import app.reminders.RemindersSettingsFragment
import app.setup.SetupRemindersFragment
import app.weight.UpdateWaterTargetLambda
import app.weight.WeightFragment
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class MultiOptionDialogClickListener(
    private val fragment: NavigableFragment,
    private val type: Int
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        // 0: first day of week, 1: reminder weekdays, 2: setup reminder interval, otherwise: water target
        when (type) {
             0 -> {
                (fragment as MoreFragment).getSettingsViewModel().getSettings().firstDayOfWeekPref()
                    .set(
                        when (i) {
                            // Maps the list row to a Calendar day number: row 0 stores 2 (Monday),
                            // row 1 stores 7 (Saturday), any other row 1 (Sunday).
                            // MoreFragmentUnitsCollector decodes these same numbers.
                            0 -> 2
                            1 -> 7
                            else -> 1
                        }
                    )
                 di.dismiss()
            }

             1 -> {
                val lv = (di as AlertDialog).listView
                val sparseArray = lv.checkedItemPositions
                var hasAtLeastOneChecked = false
                // checkedItemPositions only holds rows whose state was recorded, so an empty array
                // means no day is checked.
                for (j in 0 until sparseArray.size()) {
                    if (sparseArray.valueAt(j)) {
                        hasAtLeastOneChecked = true
                        break
                    }
                }
                // With no day checked, the stored weekdays are left as they were and the dialog
                // only closes.
                if (hasAtLeastOneChecked) {
                    val dayList = ArrayList<String>()

                    // Rows 0 to 6 map to Monday to Sunday in that order, and a row missing from
                    // the array reads as false.
                    if (sparseArray[0]) dayList.add("mon")
                    if (sparseArray[1]) dayList.add("tue")
                    if (sparseArray[2]) dayList.add("wed")
                    if (sparseArray[3]) dayList.add("thu")
                    if (sparseArray[4]) dayList.add("fri")
                    if (sparseArray[5]) dayList.add("sat")
                    if (sparseArray[6]) dayList.add("sun")

                    (fragment as RemindersSettingsFragment).getViewModel().apply {
                        // Days are stored as a comma-separated list of short names
                        val days = TextUtils.join(",", dayList)
                        // The string goes straight into the preference's SharedPreferences under
                        // its key, e.g. Monday and Friday checked gives "mon,fri". apply() updates
                        // the in-memory values at once, before refresh() runs.
                        val pref = getSettings().weekdaysPref()
                        pref.prefs.edit().putString(pref.key, days).apply()
                        refresh()
                    }
                }
                di.dismiss()
            }

            2 -> {
                (fragment as SetupRemindersFragment).apply {
                    // The interval in milliseconds is 30 minutes times the checked row plus one,
                    // e.g. row 2 gives 3 × 1,800,000 = 5,400,000. With no checked row,
                    // checkedItemPosition is -1 and the value is 0.
                    reminderSettings
                        .intervalPref().setValue(TimeUnit.MINUTES.toMillis(30).toInt() * ((di as AlertDialog).listView.checkedItemPosition + 1))
                    updateUi()
                    di.dismiss()
                }
            }

            else -> {
                (fragment as WeightFragment).apply {
                    // The dialog is dismissed first, then UpdateWaterTargetLambda is launched in
                    // the view model's scope, so that work is not tied to the dialog.
                    di.dismiss()
                    val viewModel = getViewModel()
                    viewModel.viewModelScope.launch(block = UpdateWaterTargetLambda(viewModel, null))
                }
            }
        }
    }
}
