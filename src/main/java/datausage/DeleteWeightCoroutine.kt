/*
 * Deletes every weight row through the view model's database, then sets _weightDeletedAt to the
 * current time, which WeightDeletedObserver shows as a toast.
 */
package datausage

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DeleteWeightCoroutine(private val viewModel: DataUsageViewModel) : suspend (CoroutineScope) -> Unit {
    // Launched by its caller as the coroutine block
    constructor(viewModel: DataUsageViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.database.value.weightDao().deleteAll()
        // Because this follows deleteAll, a timestamp means the delete call returned without
        // throwing.
        viewModel._weightDeletedAt.value = System.currentTimeMillis()
    }
}
