/*
 * A coroutine body that hands the fragment to a new BeverageViewCollectJob and suspends until its
 * run returns. The scope is not used.
 */
package beverage

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Draws the view model's state on the screen while its view is started.
 */
class BeverageFragmentViewCollectJob(
    private val fragment: BeverageFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BeverageViewCollectJob(fragment).run()
    }
}
