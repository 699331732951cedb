/*
 * Immutable snapshot of the weight screen, built by WeightViewModel through copy; the defaults
 * mean no records and no chart yet.
 */
package app.weight

import entity.WeightRecord

data class WeightViewState(
    @JvmField val currentWeight: Double = 0.0,
    @JvmField val targetWeight: Double = 0.0,
    @JvmField val bodyMassIndex: Double = 0.0,
    @JvmField val height: Double = 0.0,
    @JvmField val period: Period = Period.WEEK,
    @JvmField val latestEntries: List<WeightRecord> = emptyList(),
    @JvmField val chartItems: List<ChartItem> = emptyList(),
)
