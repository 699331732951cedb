/*
 * Coroutine body that runs once for each value of the stats period setting. Each time, it builds
 * 30 Page ranges going back from now and sets the list on viewModel.periods. For index i it moves
 * from to the start of the period i steps back and sets to to that period's last day. Both are
 * then passed to kb0.q and kb0.o before the Page is made.
 */
package app.stats

import app.settings3.AppSettings
import com.google.android.gms.internal.ads.kb0
import com.google.android.gms.internal.play_billing.k2_2
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * StatsViewModel.kt's page list, launched by StatsViewModel: thirty pages of the chosen period,
 * rebuilt on each change of the period setting.
 */
class PeriodsBuilder(private val viewModel: StatsViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    private val preferences: AppSettings by k2_2.b(AppSettings::class.java)
    private val weekCount = 30

    override suspend fun invoke(scope: CoroutineScope) {
        // collect runs the whole rebuild for every emitted period, so a later value replaces the
        // earlier list.
        preferences.statsPeriodPref.asFlow().collect { period ->
            val list = mutableListOf<Page>()
            val now = System.currentTimeMillis()
            // Index 0 is the current period and each higher index is one period further back.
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
                        // from moves to the configured first weekday of its week, then back i
                        // weeks, and to is six days later. The !! throws if that setting is null.
                        from.set(Calendar.DAY_OF_WEEK, preferences.firstDayOfWeekPref.get()!!)
                        from.add(Calendar.DAY_OF_YEAR, -i * 7)
                        to.time = from.time
                        to.add(Calendar.DAY_OF_YEAR, 6)
                    }
                    Period.MONTH -> {
                        // Day 1 first, so stepping back from the 31st is not clamped.
                        from.set(Calendar.DATE, 1)
                        from.add(Calendar.MONTH, -i)
                        to.time = from.time
                        // getActualMaximum gives the length of the month from landed in, so
                        // February of a leap year ends on the 29th.
                        to.set(Calendar.DATE, to.getActualMaximum(Calendar.DATE))
                    }
                    Period.YEAR -> {
                        from.set(Calendar.DAY_OF_YEAR, 1)
                        from.add(Calendar.YEAR, -i)
                        to.time = from.time
                        // The last day is 365 or 366, depending on the year from landed in.
                        to.set(Calendar.DAY_OF_YEAR, to.getActualMaximum(Calendar.DAY_OF_YEAR))
                    }
                }
                kb0.q(from)
                kb0.o(to)
                // now + i gives each page in one rebuild a distinct id.
                list.add(Page(now + i, period, from.time, to.time))
            }
            // The full list is built first and then set in one assignment, so collectors never see
            // a partial list.
            viewModel.periods.value = list
        }
    }
}
