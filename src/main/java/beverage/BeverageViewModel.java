/*
 * Holds the beverage screen's state in one MutableStateFlow that starts from BeverageViewState(0).
 * state is the same flow object as mutableState, so writers and readers share it. getDatabase
 * reads the database from its Lazy handle.
 */
package beverage;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.play_billing.k2_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evrotor.bewet.database.BewetDatabase;

import core.Lazy;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BeverageViewModel extends ViewModel {
   public final MutableStateFlow<BeverageViewState> mutableState = StateFlowKt.MutableStateFlow(new BeverageViewState(0));
   public final MutableStateFlow<BeverageViewState> state = this.mutableState;
   public final Lazy<BewetDatabase> database = k2_2.b(BewetDatabase.class);
   public final Lazy analytics = k2_2.b(FirebaseAnalytics.class);

   public static final BewetDatabase getDatabase(BeverageViewModel viewModel) {
      return (BewetDatabase)viewModel.database.getValue();
   }
}
