/*
 * An immutable slice; the constructor's amount is stored as value, which PieSliceListener formats
 * as a volume.
 */
package qa

/**
 * One slice of PieChartView: a beverage's share, drawn in its colour.
 */
class PieSlice(@JvmField val id: Long, @JvmField val name: String, @JvmField val color: String, amount: Double) {
    @JvmField
    val value: Double = amount
}
