/*
 * Keeps the fragment's crashlytics and analytics switches in line with the view model's
 * usageState. Collection runs while the view lifecycle is at least CREATED and is cancelled below
 * that state.
 */
package datausage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class UsageStateObserver(private val fragment: DataUsageFragment) : suspend (CoroutineScope) -> Unit {
    // Launched by its caller as the coroutine block
    constructor(fragment: DataUsageFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = run()

    class UsageStateBlock(private val fragment: DataUsageFragment) {
        class UsageStateUpdater(private val fragment: DataUsageFragment): FlowCollector<DataUsageViewState> {
            override suspend fun emit(value: DataUsageViewState) {
                // Because usageState is a StateFlow, the current state arrives as soon as
                // collection starts, and an equal state is never emitted twice in a row.
                fragment.binding.crashlyticsSwitch.isChecked = value.crashlyticsEnabled
                fragment.binding.analyticsSwitch.isChecked = value.analyticsEnabled
            }

        }
        suspend fun run() {
            fragment.getViewModel().usageState.collect(UsageStateUpdater(fragment))
        }
    }

    suspend fun run() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            UsageStateBlock(fragment).run()
        }
    }
}
