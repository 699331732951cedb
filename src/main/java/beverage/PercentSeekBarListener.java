/*
 * Turns user drags of the percent seek bar into the beverage's percent value and warns with a
 * dialog on the first such drag. Progress changes not made by the user are ignored, so they
 * neither write state nor open the dialog. State is written by compare-and-set, retried until it
 * sticks.
 */
package beverage;

import android.app.AlertDialog;
import android.widget.SeekBar;

import com.evrotor.bewet.R;

import kotlinx.coroutines.flow.MutableStateFlow;
import model.Beverage;

public final class PercentSeekBarListener implements SeekBar.OnSeekBarChangeListener {
   public final BeverageFragment fragment;

   public PercentSeekBarListener( BeverageFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      if (fromUser) {
         BeverageFragment.Companion companion = BeverageFragment.companion;
         BeverageViewModel viewModel = this.fragment.getViewModel();
         // the seek bar runs 0..200, mapped to -1.0..1.0
         double percent = (double)(progress - 100) / 100.0D;

         // Retries until no other writer changed the state in between; mask 6 keeps isSaved and
         // isDeleted, and the beverage copy passes only the percent.
         while(true) {
            MutableStateFlow stateFlow = viewModel.mutableState;
            Object current = stateFlow.getValue();
            BeverageViewState state = (BeverageViewState)current;
            if (stateFlow.compareAndSet(current, BeverageViewState.copy$default(state, Beverage.copy$default(state.beverage, null, null, null, percent, 239), false, false, 6))) {
               break;
            }
         }

         // dialogShown is set before show, so the dialog is built once per fragment instance; it
         // is not cancelable, so only its OK button, which dismisses it, closes it.
         if (!this.fragment.dialogShown && !this.fragment.dialogDismissed) {
            this.fragment.dialogShown = true;
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.fragment.requireContext(), R.style.Theme_Bewet_Dialog);
            dialogBuilder.setCancelable(false);
            dialogBuilder.setTitle(this.fragment.getResources().getString(R.string.controller_beverage__dialog_percent_update__title));
            dialogBuilder.setMessage(this.fragment.getResources()
                  .getString(R.string.controller_beverage__dialog_percent_update__message));
            dialogBuilder.setPositiveButton(this.fragment.getResources()
                  .getString(R.string.ok), new DismissListener(0));
            dialogBuilder.show();
         }
      }

   }

   @Override
   public final void onStartTrackingTouch(SeekBar seekBar) {
   }

   @Override
   public final void onStopTrackingTouch(SeekBar seekBar) {
   }
}
