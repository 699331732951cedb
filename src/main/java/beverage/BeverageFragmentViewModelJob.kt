/*
 * A coroutine body that runs a BeverageFetchJob with the view model and the id given at
 * construction, so one instance always loads that same id.
 */
package beverage

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the beverage the screen was opened for (id 0: a new one) into the view model's state.
 */
class BeverageFragmentViewModelJob(
    private val viewModel: BeverageViewModel,
    private val id: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BeverageFetchJob(viewModel, id).run()
    }
}
