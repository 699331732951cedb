/*
 * Drives the weight screen. At construction it combines the ordered weight records, the target
 * weight and height preferences and the chosen period into a WeightViewState and publishes it. It
 * then builds the chart in a separate coroutine and writes chartItems into the same state. Record
 * creation, deletion and undo live in extension functions that share database, fitScheduler and
 * _lastDeleted, and savePeriod writes the preference the init block observes.
 */
package app.weight

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import entity.WeightRecord
import app.settings3.AppSettings
import app.settings3.EnumPref
import app.settings3.ProfileStore
import com.google.android.gms.internal.ads.kb0
import com.google.android.gms.internal.play_billing.k2_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.evrotor.bewet.database.BewetDatabase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import kotlin.math.floor

class WeightViewModel : ViewModel() {

    @JvmField
    internal val analytics: Lazy<FirebaseAnalytics> =
        k2_2.b(FirebaseAnalytics::class.java)

    internal val database: Lazy<BewetDatabase> =
        k2_2.b(BewetDatabase::class.java)

    private val preferencesHolder: Lazy<AppSettings> =
        k2_2.b(AppSettings::class.java)

    private val settingsStore: Lazy<ProfileStore> =
        k2_2.b(ProfileStore::class.java)

    internal val fitScheduler: Lazy<WorkManager> =
        k2_2.b(WorkManager::class.java)

    /**
     * Every write goes through copy, so the fields set by the combine step and the chartItems set
     * by the chart step do not overwrite each other.
     */
    private val _state = MutableStateFlow(WeightViewState())
    @JvmField
    val state = _state

    /**
     * Holds only the most recent deleted record, so undo reaches back one deletion: deleteRecord
     * sets it, and restoreLatestDeletedRecord clears it after re-inserting.
     */
    internal val _lastDeleted = MutableStateFlow<WeightRecord?>(null)
    val lastDeleted = _lastDeleted

    init {
        viewModelScope.launch {
            combine(
                database.value.weightDao().observeAllOrdered(),
                settingsStore.value.store.doublePref("weight_target", 50000.0).asFlow(),
                settingsStore.value.store.doublePref("height", 1650.0).asFlow(),
                EnumPref(
                    preferencesHolder.value.store.flow,
                    preferencesHolder.value.store.prefs,
                    "weight_screen_period",
                    Period::class.java,
                    Period.WEEK,
                ).asFlow()
            ) { entries, targetWeight, height, period ->
                val currentWeight = entries.firstOrNull()?.amount ?: 0.0
                // Height is reduced to whole centimetres before converting to metres
                val bodyMassIndex =
                    if (currentWeight != 0.0 && height > 0.0) {
                        // Example: height 1655 gives floor(165.5) = 165, so 1.65; with
                        // currentWeight 70000 the index is 70 / 2.7225 ≈ 25.7. No records (weight
                        // 0.0) or a non-positive height yields 0.0.
                        val heightMeters = floor(height / 10).toInt() / 100.0
                        currentWeight / 1000.0 / (heightMeters * heightMeters)
                    } else 0.0

                // Copying the current value keeps the last chart pass's chartItems shown until the
                // new pass replaces them.
                _state.value.copy(
                    currentWeight = currentWeight,
                    targetWeight = targetWeight,
                    bodyMassIndex = bodyMassIndex,
                    height = height,
                    period = period,
                    latestEntries = entries
                )
            }.collectLatest { newState ->
                _state.update { newState }
                // Launched in viewModelScope rather than inside the collector, so when
                // collectLatest cancels the collector on a new emission, a chart pass already
                // started keeps running.
                viewModelScope.launch {
                    val to = kb0.h(Date())
                    // These day counts set the query range; the slot count below differs for YEAR,
                    // which uses months.
                    val fromDays = when (newState.period) {
                        Period.WEEK -> -7
                        Period.MONTH -> -30
                        Period.YEAR -> -365
                    }
                    val from = kb0.b(fromDays, to)
                    val mapIndexesByDate = mutableMapOf<Long, Int>()
                    val chartItems = mutableListOf<ChartItem>()

                    val dayOrMonthsCount = when (newState.period) {
                        Period.WEEK -> 7
                        Period.MONTH -> 30
                        Period.YEAR -> 12
                    }

                    // One chart slot per day, or per month start for a year
                    for (i in 0..dayOrMonthsCount) {
                        // The loop range is inclusive, so WEEK makes 8 slots, MONTH 31 and YEAR
                        // 13. Slot 0 is the newest, and each slot is keyed by its date's epoch
                        // milliseconds.
                        val calendar = kb0.i(to)
                        when (newState.period) {
                            Period.WEEK, Period.MONTH -> calendar.add(Calendar.DAY_OF_YEAR, -i)
                            Period.YEAR -> {
                                calendar.add(Calendar.MONTH, -i)
                                calendar.set(Calendar.DAY_OF_MONTH, 1)
                            }
                        }
                        val dayOrMonthDate = kb0.r(calendar.time)
                        // A record lands in a slot only if its normalized date below has exactly
                        // this millisecond value.
                        mapIndexesByDate[dayOrMonthDate.time] = chartItems.size
                        chartItems.add(ChartItem(0.0, dayOrMonthDate))
                    }

                    val dao = database.value.weightDao()
                    // Sorted oldest first, so when several records fall in one slot, the latest
                    // one's amount is kept.
                    val entries = dao.getBetween(from, to)
                        .sortedWith { o1, o2 -> (o1.date.time).compareTo(o2.date.time) }

                    entries.forEach { entry ->
                        val calendar = kb0.i(entry.date)
                        kb0.q(calendar)
                        // For YEAR, moving to the first of the month maps every record in a month
                        // onto that month's slot.
                        if (newState.period == Period.YEAR) {
                            calendar.set(Calendar.DAY_OF_MONTH, 1)
                        }
                        val date = calendar.time
                        // Records whose date matches no slot key are ignored.
                        if (mapIndexesByDate.containsKey(date.time)) {
                            val valueIndex = mapIndexesByDate.getValue(date.time)
                            chartItems[valueIndex] =
                                chartItems[valueIndex].copy(amount = entry.amount)
                        }
                    }

                    // After reversing, index 0 is the oldest slot and the list runs forward in
                    // time; there are always at least 8 items, so index 0 exists.
                    chartItems.reverse()
                    // An amount of 0.0 means no record was placed. The oldest slot is then seeded
                    // from the record getOnDate(from) returns, or else from getFirst, so the line
                    // has a start value.
                    if (chartItems[0].amount == 0.0) {
                        val weightLastBeforeChart = dao.getOnDate(from)
                        if (weightLastBeforeChart != null) {
                            chartItems[0] = chartItems[0].copy(amount = weightLastBeforeChart.amount)
                        } else {
                            val weightFirst = dao.getFirst()
                            if (weightFirst != null) {
                                chartItems[0] = chartItems[0].copy(amount = weightFirst.amount)
                            }
                        }
                    }
                    // Empty slots carry the previous value forward
                    chartItems.forEachIndexed { index, chartItem ->
                        if (index > 0 && chartItem.amount == 0.0) {
                            // Running in order lets one earlier value fill a whole run of empty
                            // slots: amounts 70, 0, 0, 72 become 70, 70, 70, 72. Leading zeros
                            // stay zero when seeding found nothing.
                            chartItems[index] = chartItem.copy(amount = chartItems[index - 1].amount)
                        }
                    }

                    _state.update { it.copy(chartItems = chartItems) }
                }
            }
        }
    }

    fun savePeriod(period: Period) {
        // Stores the enum name under the same key the EnumPref in init reads; apply saves it
        // asynchronously.
        preferencesHolder.value.store.prefs.edit().putString("weight_screen_period", period.name).apply()
    }

    // Named as the period tabs call it.
    fun setPeriod(period: Period) = savePeriod(period)

    fun getSettings(): ProfileStore = settingsStore.value

    internal fun getDatabase(): BewetDatabase = database.value

    // The names the screen's collectors use.
    val stateAlias: StateFlow<WeightViewState>
        get() = state

    val lastDeletedAlias: StateFlow<WeightRecord?>
        get() = lastDeleted

    /**
     * Does nothing when no record has been deleted since the last restore.
     */
    fun undoDelete() = restoreLatestDeletedRecord()
}
