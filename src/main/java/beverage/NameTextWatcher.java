/*
 * Copies each edit of the name field into the view model's state. Only onTextChanged does work: it
 * turns the text into a String and swaps in a new BeverageViewState whose beverage carries that
 * name. It retries whenever another writer changed the state between the read and the
 * compare-and-set.
 */
package beverage;

import android.text.Editable;
import android.text.TextWatcher;

import kotlinx.coroutines.flow.MutableStateFlow;
import model.Beverage;

public final class NameTextWatcher implements TextWatcher {
   public final BeverageFragment fragment;

   public NameTextWatcher( BeverageFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
      BeverageFragment.Companion companion = BeverageFragment.companion;
      BeverageViewModel viewModel = this.fragment.getViewModel();
      // String.valueOf yields "null" for null text, so the name passed on is never null.
      String name = String.valueOf(text);

      // retry until the new name is written atomically into the state
      while(true) {
         MutableStateFlow stateFlow = viewModel.mutableState;
         Object current = stateFlow.getValue();
         BeverageViewState state = (BeverageViewState)current;
         // Mask 6 keeps both flags; the beverage copy passes only the name.
         if (stateFlow.compareAndSet(current, BeverageViewState.copy$default(state, Beverage.copy$default(state.beverage, name, null, null, 0.0D, 253), false, false, 6))) {
            break;
         }
      }

   }
}
