/*
 * Handles dialog clicks for several screens, choosing the action by kind and casting target to the
 * type that action needs.
 */
package beverage

import android.app.ProgressDialog
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import app.settings2.ServingSize
import app.ui.backup.BackupFragment
import app.ui.backup.RestoreObserver
import app.utils.ReminderNotifier
import app.setup.SetupRemindersFragment
import com.evrotor.bewet.R
import com.evrotor.bewet.workers.GoogleDriveWorker
import datausage.DataUsageFragment
import datausage.DeleteWeightCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DialogClickListener(
  private val kind: Int,
  private val target: Any,
) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface, which: Int) {
    // A target of the wrong type for its kind throws ClassCastException.
    when (kind) {
      0 -> {
        val fragment = target as BeverageFragment
        val vm = fragment.getViewModel()
        // This runs on the view model's scope, so the delete continues after the dialog is
        // dismissed.
        vm.viewModelScope.launch { BeverageDeleteJob(vm).run() }
        dialog.dismiss()
      }
      1 -> {
        val fragment = target as DataUsageFragment
        dialog.dismiss()
        val vm = fragment.getViewModel()
        // The dialog closes before the weight deletion starts, and the deletion runs off the main
        // thread.
        vm.viewModelScope.launch(Dispatchers.IO) {
          DeleteWeightCoroutine(vm).run()
        }
      }
      2 -> {
        val fragment = target as BackupFragment
        fragment.progressDialog = ProgressDialog.show(
          fragment.requireContext(),
          "",
          fragment.resources.getString(R.string.controller_backup__processing),
          true
        )
        val request = OneTimeWorkRequestBuilder<GoogleDriveWorker>()
          .addTag("GoogleDriveWorker")
          .setInputData(workDataOf("type" to "restore"))
          .build()
        fragment.getWorkManager().enqueue(request)
        // Work progress is observed against the view lifecycle, so updates stop when the
        // fragment's view is destroyed.
        fragment.getWorkManager().getWorkInfoByIdLiveData(request.id)
          .observe(fragment.viewLifecycleOwner, Observer(RestoreObserver(fragment)))
      }
      3 -> {
        val alertDialog = target as AlertDialog.Builder
        val context = alertDialog.context
        // This previews a vibration pattern for the tapped entry: indexes 0 to 4 map to the first
        // five sizes, and any other index, such as 5, maps to LONG_THREE.
        val servingSize = when (which) {
          0 -> ServingSize.SHORT_ONE
          1 -> ServingSize.SHORT_TWO
          2 -> ServingSize.SHORT_THREE
          3 -> ServingSize.LONG_ONE
          4 -> ServingSize.LONG_TWO
          else -> ServingSize.LONG_THREE
        }
        ReminderNotifier.vibrate(context, servingSize)
      }
      else -> {
        val fragment = target as SetupRemindersFragment
        // This branch reads the checked row rather than which, so it needs dialog to be an
        // AlertDialog.
        val selectedPosition = (dialog as AlertDialog).listView.checkedItemPosition
        // Row 0 turns vibration off; rows 1 to 5 pick a pattern, for example row 3 gives
        // SHORT_THREE, and any later row falls to LONG_THREE.
        if (selectedPosition == 0) {
          fragment.reminderSettings.vibrationEnabledPref().setValue(false)
        } else {
          fragment.reminderSettings.vibrationEnabledPref().setValue(true)
          fragment.reminderSettings.vibrationPatternPref().setValue(
            when (selectedPosition) {
              1 -> ServingSize.SHORT_ONE
              2 -> ServingSize.SHORT_TWO
              3 -> ServingSize.SHORT_THREE
              4 -> ServingSize.LONG_ONE
              5 -> ServingSize.LONG_TWO
              else -> ServingSize.LONG_THREE
            }
          )
        }
        // Refreshes the fragment after the preference change, before the dialog closes.
        fragment.updateUi()
        dialog.dismiss()
      }
    }
  }
}
