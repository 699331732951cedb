/*
 * Weight row with three read-only copies of its fields, date, weight and amount, fixed when the
 * record is built, so every one of those names gives the same value.
 */
package entity

import java.util.Date

/**
 * A row of the weights table; value is in grams (Migration4To5 scaled kilograms by 1000).
 */
data class WeightRecord(
    @JvmField val id: Long = 0,
    @JvmField val value: Double = 0.0,
    @JvmField val weightedAt: Date = Date(),
) {
    @JvmField
    val date: Date = weightedAt

    @JvmField
    val weight: Double = value

    @JvmField
    val amount: Double = value

    // A new record as the weight screen makes it.
    constructor(amount: Double, date: Date) : this(value = amount, weightedAt = date)
}
