/*
 * Holds the beverage list as state: on creation it starts collecting the DAO's entries flow in the
 * view model scope and copies each emitted list into the state flow that the fragment observes.
 */
package app.beverages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.play_billing.k2_2
import com.evrotor.bewet.database.BewetDatabase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import model.Beverage

class BeveragesViewModel : ViewModel() {
    /**
     * Starts empty, so observers get an empty list until the first database emission arrives.
     */
    private val ordersState: MutableStateFlow<List<Beverage>> = MutableStateFlow(emptyList())
    val orders: MutableStateFlow<List<Beverage>> = ordersState
    val database = k2_2.b(BewetDatabase::class.java)

    init {
        viewModelScope.launch {
            database.value.beverageDao().getEntriesFlow().collect(
                OrdersStateUpdater(viewModel = this@BeveragesViewModel)
            )
        }
    }

    private class OrdersStateUpdater(private val viewModel: BeveragesViewModel): FlowCollector<List<Beverage>> {
        override suspend fun emit(newItems: List<Beverage>) {
            viewModel.ordersState.value = newItems
        }
    }

}
