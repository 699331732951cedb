package app.weight

import java.util.Date

/**
 * An amount of 0.0 marks a slot that has no entry.
 */
data class ChartItem(
    val amount: Double,
    val date: Date,
)
