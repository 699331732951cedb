package app.weight

import entity.WeightRecord

/**
 * chartItems is filled in a later update than the other fields.
 */
data class WeightViewState(
    val currentWeight: Double = 0.0,
    val targetWeight: Double = 0.0,
    val bodyMassIndex: Double = 0.0,
    val height: Double = 0.0,
    val period: Period = Period.WEEK,
    val latestEntries: List<WeightRecord> = emptyList(),
    val chartItems: List<ChartItem> = emptyList(),
)
