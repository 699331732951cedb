/*
 * Shows a long toast on the data-usage fragment whenever the view model's intakesDeletedAt flow
 * holds a positive timestamp. repeatOnLifecycle collects while the view lifecycle is at least
 * CREATED and cancels collection below that state.
 */
package datausage

import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evrotor.bewet.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DataDeletedObserver(private val fragment: DataUsageFragment) : suspend (CoroutineScope) -> Unit {
    // Launched by its caller as the coroutine block
    constructor(fragment: DataUsageFragment, completion: Continuation<*>?) : this(fragment)

    /**
     * The scope argument is unused; all the work happens in run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    class DataDeletedBlock(private val fragment: DataUsageFragment) {
        class DataDeletedToast(private val fragment: DataUsageFragment) : FlowCollector<Long> {
            override suspend fun emit(value: Long) {
                // The flow starts at 0L, so no toast appears before a deletion. A new collection
                // receives the current value first, so an earlier positive timestamp shows the
                // toast again.
                if(value > 0) {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.data_deleted),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
        suspend fun run() {
            fragment.getViewModel().intakesDeletedAt.collect(DataDeletedToast(fragment))
        }
    }

    suspend fun run() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            DataDeletedBlock(fragment).run()
        }
    }
}
