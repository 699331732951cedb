/*
 * Deletes every intake row through the view model's database, then sets _intakesDeletedAt to the
 * current time, which DataDeletedObserver shows as a toast.
 */
package datausage

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DeleteIntakesCoroutine(private val viewModel: DataUsageViewModel) : suspend (CoroutineScope) -> Unit {
    // Launched by its caller as the coroutine block
    constructor(viewModel: DataUsageViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.database.value.intakeDao().deleteAll()
        // This runs only after deleteAll returns, so a failed delete sets no timestamp.
        viewModel._intakesDeletedAt.value = System.currentTimeMillis()
    }
}
