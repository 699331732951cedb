/*
 * Holds the state for the timepoints list screen. Every stored timepoint is combined with a
 * weekday filter, filtered, and published as a view state through a read-only StateFlow. Writing
 * weekdayFilter re-runs the combine with the latest timepoint list. The state starts with weekday
 * 0 and no emission until the database has produced results.
 */
package app.timepoints

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import com.google.android.gms.internal.play_billing.k2_2
import com.evrotor.bewet.database.BewetDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.Timepoint
import java.util.Calendar

class TimepointsListViewModel : ViewModel() {
    val uiState: StateFlow<TimepointsListViewState>
        get() = _uiState

    private val _uiState: MutableStateFlow<TimepointsListViewState> = MutableStateFlow(
        TimepointsListViewState(0)
    )

    @JvmField val weekdayFilter = MutableStateFlow(0)

    val database: Lazy<BewetDatabase> = k2_2.b(BewetDatabase::class.java)
    val workManager: Lazy<WorkManager> = k2_2.b(WorkManager::class.java)

    init {
        viewModelScope.launch {
            // combine emits only after both sources have emitted once. weekdayFilter already holds
            // 0, so the first state arrives with the first DAO emission. collectLatest drops a
            // pending state if a newer one arrives.
            combine(
                database.value.timepointDao().observeAllTimepoints() as Flow<List<Timepoint>>,
                weekdayFilter
            ) { timepoints, weekday ->
                TimepointsListViewState(weekday, timepoints.filterBy(weekday))
            }.collectLatest { state ->
                _uiState.update { state }
            }
        }
    }

    // Weekday values follow java.util.Calendar numbering; any other value keeps every timepoint
    private fun List<Timepoint>.filterBy(weekday: Int): List<Timepoint> = filter {
        // For example, weekday 2 (Calendar.MONDAY) keeps only timepoints whose monday flag is set,
        // while 0 reaches the else branch and keeps the full list.
        when (weekday) {
            Calendar.SUNDAY -> it.sunday
            Calendar.MONDAY -> it.monday
            Calendar.TUESDAY -> it.tuesday
            Calendar.WEDNESDAY -> it.wednesday
            Calendar.THURSDAY -> it.thursday
            Calendar.FRIDAY -> it.friday
            Calendar.SATURDAY -> it.saturday
            else -> true
        }
    }
}
