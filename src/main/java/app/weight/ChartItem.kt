/*
 * Holds one chart point: a weight amount paired with its slot date.
 */
package app.weight

import java.util.Date

data class ChartItem(
    @JvmField val amount: Double,
    @JvmField val date: Date,
)
