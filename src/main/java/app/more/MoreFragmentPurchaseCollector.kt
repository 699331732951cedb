/*
 * Shows the no-ads product's price on MoreFragment while its view is started. collect() runs a
 * PurchaseStateLauncher inside repeatOnLifecycle. The launcher collects the billing view model's
 * productDetailsStateFlow into a fresh collector. That collector's emit writes the matching
 * product's value into the noAdsPrice label.
 */
package app.more

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import y2.f_2

class MoreFragmentPurchaseCollector(private val fragment: MoreFragment) :
    FlowCollector<List<f_2>>, suspend (CoroutineScope) -> Unit {
    // MoreFragment launches it as its coroutine block
    constructor(fragment: MoreFragment, completion: Continuation<*>?) : this(fragment)

    /**
     * Running the object as a coroutine block just starts the lifecycle-bound collection below.
     */
    override suspend fun invoke(scope: CoroutineScope) = collect()

    override suspend fun emit(products: List<f_2>) {
        with(fragment) {
            val binding = getBinding()
            // Only the first product whose c equals the no-ads id is used. If none matches, the
            // label keeps its old text; if a() returns null, the text is set to null.
            products.firstOrNull { it.c == "bewet.no_ads" }?.let {
                binding.noAdsPrice.text = it.a()?.let { offer ->
                    offer.a
                }
            }
        }
    }

    class PurchaseStateLauncher(private val fragment: MoreFragment) {
        suspend fun collect() {
            fragment.billingViewModel.value.productDetailsStateFlow
                .collect(
                    collector = MoreFragmentPurchaseCollector(fragment)
                )
        }
    }

    suspend fun collect() = with(fragment){
        // repeatOnLifecycle cancels the inner collection when the view lifecycle falls below
        // STARTED and restarts it on return, so updates stop while the view is stopped.
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            MoreFragmentPurchaseCollector.PurchaseStateLauncher(this@with).collect()
        }
    }
}
