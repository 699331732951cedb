/*
 * An immutable chart point; the constructor's time is stored as timestamp.
 */
package na

/**
 * One point of LineChartView: a value at a time in milliseconds.
 */
class ChartEntry(@JvmField val value: Double, time: Long) {
    @JvmField
    val timestamp: Long = time
}
