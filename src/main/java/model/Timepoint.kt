/*
 * An alarm row whose fields are all public; for example, 7:05 is stored as 705. Every weekday
 * defaults to true, so a default Timepoint is enabled for all days at time 0.
 */
package model

/**
 * A row of the timepoints table: time is hours*100 + minutes, with a flag per weekday.
 */
data class Timepoint(
    @JvmField val id: Long = 0,
    @JvmField val time: Int = 0,
    @JvmField val isEnabled: Boolean = true,
    @JvmField val monday: Boolean = true,
    @JvmField val tuesday: Boolean = true,
    @JvmField val wednesday: Boolean = true,
    @JvmField val thursday: Boolean = true,
    @JvmField val friday: Boolean = true,
    @JvmField val saturday: Boolean = true,
    @JvmField val sunday: Boolean = true,
) {
    /**
     * Copies isEnabled at construction, so both fields always hold the same value.
     */
    @JvmField
    val enabled: Boolean = isEnabled
}
