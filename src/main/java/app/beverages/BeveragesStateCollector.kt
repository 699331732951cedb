/*
 * Feeds each list emitted by the view model's orders flow into the fragment adapter's sorted list,
 * so the shown beverages follow the latest emission.
 */
package app.beverages

import kotlinx.coroutines.flow.FlowCollector
import model.Beverage

internal class BeveragesStateCollector(private val fragment: BeveragesFragment) {
     suspend fun collect(){
        // Suspends until the coroutine is cancelled, because a state flow never completes.
        fragment.viewModel.value.orders.collect(
            BeveragesAdapterUpdater(
                fragment
            )
        )
     }

    private class BeveragesAdapterUpdater(val fragment: BeveragesFragment): FlowCollector<List<Beverage>>{
        override suspend fun emit(newItems: List<Beverage>) {
            // Replaces the adapter's sorted list contents, dispatching batched change events
            fragment.adapter.sortedList.replaceAll(newItems)
        }
    }
}
