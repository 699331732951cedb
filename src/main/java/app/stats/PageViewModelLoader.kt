/*
 * Computes the statistics for one page's date range and publishes them through the view model's
 * mutableStateFlow. After a short pause it reads the intakes with their beverages between the
 * page's start and end dates. It then derives totals, per-bucket averages, per-beverage sums and
 * per-slot sums for the chart. Elapsed chart slots that have no intakes get zero before Content is
 * emitted. A range with no intakes emits Loading and stops.
 */
package app.stats

import com.google.android.gms.internal.ads.h_2
import com.google.android.gms.internal.ads.kb0
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import com.evrotor.bewet.database.BewetDatabase
import kotlinx.coroutines.CoroutineScope

class PageViewModelLoader(
  private val viewModel: StatsViewModel,
  private val page: Page
, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) = load()

  suspend fun load() {
    // If the launching job is cancelled during this pause, the load ends before any database query
    // runs.
    delay(320)

    val period = page.period
    val dateStart = page.dateStart
    val dateEnd = page.dateEnd

    val intakesWithBeverage = (viewModel.database.value as BewetDatabase).intakeDao().findBetween(dateStart, dateEnd)

    if (intakesWithBeverage.isEmpty()) {
      viewModel.mutableStateFlow.value = ConsumptionState.Loading.INSTANCE
      return
    }

    val totalIntakes = intakesWithBeverage.size
    val totalWaterConsumed = intakesWithBeverage.sumOf { it.intake.amount }

    // Only buckets that contain intakes exist in the map, so average() ignores empty ones: amounts
    // of 500 and 300 in one bucket and 400 in another give (800 + 400) / 2 = 600.
    val waterConsumedPerDay = intakesWithBeverage
      .groupBy { kb0.r(it.intake.date).time }
      .mapValues { it.value.sumOf { it.intake.amount } }
    val dailyWaterConsumed = waterConsumedPerDay.values.average()

    val intakesPerDay = intakesWithBeverage
      .groupBy { kb0.r(it.intake.date).time }
      .mapValues { it.value.size }
    val dailyIntakes = h_2.s(intakesPerDay.values.average())

    // Sums waterAmount rather than amount, and groups on beverage equality, before sorting with
    // BeverageAmountComparator.
    val beveragesAmount = intakesWithBeverage
      .groupBy { it.beverage }
      .mapValues { it.value.sumOf { it.intake.waterAmount } }
      .map { (beverage, amount) -> BeverageAmountItem(beverage, amount) }
      .sortedWith(BeverageAmountComparator<BeverageAmountItem>())

    // Keys each intake by the start of its chart slot, so the padding loop below can match slots
    // by the same key.
    val datesAmount = intakesWithBeverage
      .groupBy { StatsViewModel.startOfPeriod(it.intake.date, period) }
      .mapValues { it.value.sumOf { it.intake.amount } }
      .toMutableMap()

    // The calendar starts at dateStart. A DAY has 24 hourly slots, a WEEK 7 daily ones, a MONTH as
    // many days as dateStart's month and a YEAR 12 monthly ones.
    val calendar = kb0.i(dateStart)
    val entries = when (period) {
      Period.DAY -> 24
      Period.WEEK -> 7
      Period.MONTH -> calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
      Period.YEAR -> 12
    }
    val calendarField = when (period) {
      Period.DAY -> Calendar.HOUR_OF_DAY
      Period.WEEK, Period.MONTH -> Calendar.DAY_OF_MONTH
      Period.YEAR -> Calendar.MONTH
    }
    val current = Date().time
    for (index in 0 until entries) {
      // The first pass adds 0, so slot 0 is dateStart itself. For a WEEK the slots are dateStart
      // through dateStart plus 6 days.
      calendar.add(calendarField, if (index == 0) 0 else 1)
      // Slots that begin after the current time are skipped, so a range still in progress charts
      // only up to now.
      if (current < calendar.timeInMillis) continue
      // Elapsed slots without intakes are shown as zero
      val date = StatsViewModel.startOfPeriod(calendar.time, period)
      if (date !in datesAmount) datesAmount[date] = 0.0
    }

    val datesAmounts = datesAmount
      .map { (date, amount) -> DateAmountItem(amount, date) }
      .toCollection(ArrayList())
      .apply {
        // A list of zero or one items is already ordered.
        if (size <= 1) return@apply

        sortWith(DateAmountComparator<DateAmountItem>())
      }

    viewModel.mutableStateFlow.value = ConsumptionState.Content(
        totalWaterConsumed,
        totalIntakes,
        dailyWaterConsumed,
        dailyIntakes,
        beveragesAmount,
        datesAmounts
    )
  }
}
