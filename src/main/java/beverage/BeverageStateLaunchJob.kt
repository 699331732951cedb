/*
 * Feeds the view model state into the collector; the collect call suspends until its coroutine is
 * cancelled.
 */
package beverage

import kotlinx.coroutines.CoroutineScope

class BeverageStateLaunchJob(
  private val fragment: BeverageFragment,
) {
  suspend fun run(scope: CoroutineScope) {
    val vm = fragment.getViewModel()
    vm.state.collect(BeverageStateCollector(fragment))
  }
}
