/*
 * Suspending block that collects the view model's viewState and copies its five flags onto the
 * matching switches on every emission.
 */
package googlefit

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Shows the view model's switches on the screen for as long as its view lives. */
class ViewScopeBlock(private val fragment: GoogleFitFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collecting a StateFlow never returns, so this block ends only when its coroutine is
        // cancelled.
        fragment.getViewModel().viewState.collect { state ->
            val binding = fragment.getBinding()
            binding.isEnabledSwitch.isChecked = state.isEnabled
            binding.waterImportSwitch.isChecked = state.waterImportIsEnabled
            binding.waterExportSwitch.isChecked = state.waterExportIsEnabled
            binding.weightImportSwitch.isChecked = state.weightImportIsEnabled
            binding.weightExportSwitch.isChecked = state.weightExportIsEnabled
        }
    }
}
