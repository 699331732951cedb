/*
 * Shows a long toast on the data-usage fragment whenever the view model's weightDeletedAt flow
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

class WeightDeletedObserver(private val fragment: DataUsageFragment) : suspend (CoroutineScope) -> Unit {
    // Launched by its caller as the coroutine block
    constructor(fragment: DataUsageFragment, completion: Continuation<*>?) : this(fragment)

    /**
     * The scope argument is ignored, and run does the work.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    class WeightDeletedBlock(private val fragment: DataUsageFragment) {
        class WeightDeletedToast(private val fragment: DataUsageFragment) : FlowCollector<Long> {
            override suspend fun emit(value: Long) {
                // The initial 0L is skipped. Any later timestamp, including the current value
                // replayed to a restarted collection, shows the toast.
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
            fragment.getViewModel().weightDeletedAt.collect(WeightDeletedToast(fragment))
        }
    }

    suspend fun run() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            WeightDeletedBlock(fragment).run()
        }
    }
}
