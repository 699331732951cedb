/*
 * Each copy builds a new object whose arguments all default to the receiver's current values. For
 * example, state.copy(period = p) changes the period and keeps the other six fields.
 */
package app.weight

import entity.WeightRecord
import java.util.Date

// The data-class copies that WeightViewState.kt and ChartItem.kt add; their Java forms are the
// ones built.
fun WeightViewState.copy(
    currentWeight: Double = this.currentWeight,
    targetWeight: Double = this.targetWeight,
    bodyMassIndex: Double = this.bodyMassIndex,
    height: Double = this.height,
    period: Period = this.period,
    latestEntries: List<WeightRecord> = this.latestEntries,
    chartItems: List<ChartItem> = this.chartItems,
) = WeightViewState(currentWeight, targetWeight, bodyMassIndex, height, period, latestEntries, chartItems)

/**
 * chartItem.copy(amount = 2.5) gives a new ChartItem with amount 2.5 and the receiver's date.
 */
fun ChartItem.copy(amount: Double = this.amount, date: Date = this.date) = ChartItem(amount, date)
