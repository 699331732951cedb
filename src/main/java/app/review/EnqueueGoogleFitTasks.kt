package app.review

import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineScope

// Enqueues the Google Fit import workers (EnqueueGoogleFitTasksCoroutine) in this scope
@Suppress("UNCHECKED_CAST")
suspend fun CoroutineScope.enqueueGoogleFitTasks(workManager: Lazy<WorkManager>) =
    (EnqueueGoogleFitTasksCoroutine(workManager, null) as suspend CoroutineScope.() -> Any?).invoke(this)
