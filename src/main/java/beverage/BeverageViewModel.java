package beverage;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.play_billing.k2_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evrotor.bewet.database.BewetDatabase;

import core.Lazy;
import flow.MutableState;
import flow.States;

public final class BeverageViewModel extends ViewModel {
   public final MutableState mutableState = States.create(new BeverageViewState(0));
   /**
    * This is the same object as mutableState, so readers of state see every compareAndSet made on
    * mutableState.
    */
   public final MutableState state = this.mutableState;
   public final Lazy database = k2_2.b(BewetDatabase.class);
   public final Lazy analytics = k2_2.b(FirebaseAnalytics.class);

   public static final BewetDatabase getDatabase(BeverageViewModel viewModel) {
      return (BewetDatabase)viewModel.database.getValue();
   }
}
