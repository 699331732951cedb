/*
 * Builds one date range per page for the selected stats period and publishes the list through a
 * state flow that starts empty. Each emission of the period preference rebuilds every page inside
 * the view model scope.
 */
package app.stats

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings3.AppSettings
import com.google.android.gms.internal.ads.kb0
import com.google.android.gms.internal.play_billing.k2_2
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class StatsViewModel : ViewModel() {
    private val preferences: AppSettings by k2_2.b(AppSettings::class.java)
    private val weekCount = 30
    private val mutablePeriods = MutableStateFlow<List<Page>>(listOf())
    val periods = mutablePeriods
    val periodFlow = preferences.statsPeriodPref.flow

    init {
        viewModelScope.launch {
            // Only the period preference triggers a rebuild; the first day of the week is read
            // during a rebuild, so changing it alone leaves the list as it is.
            preferences.statsPeriodPref.flow.collect { period ->
                val list = mutableListOf<Page>()
                val now = System.currentTimeMillis()
                // Index 0 is the current period, and each higher index steps one period further
                // back.
                for (i in 0 until weekCount) {
                    val date = Date()
                    val from = kb0.i(date)
                    val to = kb0.i(date)
                    when (period) {
                        Period.DAY -> {
                            from.add(Calendar.DAY_OF_YEAR, -i)
                            to.time = from.time
                        }
                        Period.WEEK -> {
                            val fw =
                                preferences.firstDayOfWeekPref.get().toInt()
                            from.set(Calendar.DAY_OF_WEEK, fw)
                            // Moves to the configured weekday within the current week, then back i
                            // weeks; to is six days later, so i = 2 covers the week two weeks ago.
                            from.add(Calendar.DAY_OF_YEAR, -i * 7)
                            to.time = from.time
                            to.add(Calendar.DAY_OF_YEAR, 6)
                        }
                        Period.MONTH -> {
                            from.set(Calendar.DATE, 1)
                            from.add(Calendar.MONTH, -i)
                            to.time = from.time
                            // For i = 1 this spans the first to the last day of the previous
                            // month, 28 to 31 days long.
                            to.set(Calendar.DATE, to.getActualMaximum(Calendar.DATE))
                        }
                        Period.YEAR -> {
                            from.set(Calendar.DAY_OF_YEAR, 1)
                            from.add(Calendar.YEAR, -i)
                            to.time = from.time
                            to.set(Calendar.DAY_OF_YEAR, to.getActualMaximum(Calendar.DAY_OF_YEAR))
                        }
                    }
                    kb0.q(from)
                    kb0.o(to)
                    val fromTime = from.time
                    val toTime = to.time
                    list.add(Page(now + i, period, fromTime, toTime))
                }
                mutablePeriods.value = list
            }

        }
    }
}
