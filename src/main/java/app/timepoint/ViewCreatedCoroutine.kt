/*
 * Keeps the timepoint screen in step with the view model's state while the view is at least
 * STARTED, and leaves the screen once the timepoint is saved or deleted. For any other state it
 * shows the delete button only for stored timepoints, orders the weekday toggles by first day of
 * week and copies the weekday flags. On the first state of a stored timepoint it also fills the
 * hour, minute and period pickers. ViewCreatedCoroutine runs this for the fragment.
 */
package app.timepoint

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.text.format.DateFormat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.internal.ads.kb0
import kotlinx.coroutines.flow.collect
import ui.util.ViewUtils
import java.util.Calendar
import java.util.Date
import kotlin.math.floor

internal suspend fun TimepointFragment.observeViewState() {
    // Collection is cancelled when the view drops below STARTED and restarted when it returns.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.value.state.collect { state ->
            if (state.isSaved || state.isDeleted) {
                popBackStack()
            } else {
                // Id 0 means the timepoint is not stored yet, so there is nothing to delete.
                ViewUtils.setViewHidden(binding.deleteButton, state.timepoint.id == 0L)
                // Any other first day keeps the layout's own order.
                when (state.firstDayOfWeek) {
                    Calendar.SUNDAY -> {
                        // A view must be removed from its parent before it can be added again, or
                        // addView throws.
                        binding.weekdaysLayout.removeView(binding.sunday)
                        binding.weekdaysLayout.addView(binding.sunday, 0)
                    }
                    Calendar.SATURDAY -> {
                        // Moving Sunday to index 0 and then Saturday to index 0 gives the order
                        // Saturday, Sunday, then the rest.
                        binding.weekdaysLayout.removeView(binding.sunday)
                        binding.weekdaysLayout.addView(binding.sunday, 0)
                        binding.weekdaysLayout.removeView(binding.saturday)
                        binding.weekdaysLayout.addView(binding.saturday, 0)
                    }
                }

                binding.monday.isChecked = state.timepoint.monday
                binding.tuesday.isChecked = state.timepoint.tuesday
                binding.wednesday.isChecked = state.timepoint.wednesday
                binding.thursday.isChecked = state.timepoint.thursday
                binding.friday.isChecked = state.timepoint.friday
                binding.saturday.isChecked = state.timepoint.saturday
                binding.sunday.isChecked = state.timepoint.sunday
                // isDirty makes the pickers fill only once, so later emissions do not overwrite
                // them.
                if (!isDirty && state.timepoint.id > 0L) {
                    isDirty = true
                    val is24Format = DateFormat.is24HourFormat(requireContext())
                    // The stored time is encoded as hour * 100 + minute
                    val time = kb0.i(Date()).apply {
                        set(Calendar.HOUR_OF_DAY, floor(state.timepoint.time / 100.0).toInt())
                        set(Calendar.MINUTE, state.timepoint.time % 100)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }
                    val calendar = kb0.i(time.time)
                    if (is24Format) {
                        // In 24-hour mode, HOUR_OF_DAY gives 0-23, so a time of 1405 shows 14.
                        binding.hourPicker.value = calendar.get(Calendar.HOUR_OF_DAY)
                    } else {
                        // In 12-hour mode, Calendar.HOUR gives 0-11, so 1405 shows 2 and noon
                        // shows 0.
                        binding.hourPicker.value = calendar.get(Calendar.HOUR)
                    }
                    // The period picker uses index 0 for AM and 1 for PM, and it is set in both
                    // formats.
                    if (calendar.get(Calendar.AM_PM) == Calendar.AM) {
                        binding.periodOfDayPicker.value = 0
                    } else {
                        binding.periodOfDayPicker.value = 1
                    }
                    binding.minutePicker.value = calendar.get(Calendar.MINUTE)
                }
            }
        }
    }
}

/** The view's launch of observeViewState. */
class ViewCreatedCoroutine(private val fragment: TimepointFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.observeViewState()
}
