/*
 * Keeps kotlin.time durations as plain longs for Java callers: each helper decodes raw arguments
 * with duration(), works in kotlin.time, and encodes any Duration result with raw().
 */
package ec

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * A boxed kotlin.time.Duration: [q] is its raw value, (amount shl 1) plus a unit bit
 * (0 nanoseconds, 1 milliseconds). The static helpers work on raw values through kotlin.time.
 */
class b_2(@JvmField val q: Long) {
    companion object {
        // Durations up to this many nanoseconds keep nanoseconds; longer ones keep milliseconds.
        private const val MAX_NANOS = Long.MAX_VALUE / 2 / 1_000_000 * 1_000_000 - 1
        /**
         * Clamp for the millisecond branch so shl 1 still fits in a Long; an infinite duration
         * lands on this bound.
         */
        private const val MAX_MILLIS = Long.MAX_VALUE / 2

        private fun duration(raw: Long): Duration =
            if (raw.toInt() and 1 == 0) (raw shr 1).nanoseconds else (raw shr 1).milliseconds

        private fun raw(duration: Duration): Long {
            val nanos = duration.inWholeNanoseconds
            // Example: one minute is 60,000,000,000 ns, inside the range, so raw is
            // 120,000,000,000 with the unit bit clear; spans over about 146 years take
            // milliseconds.
            return if (nanos in -MAX_NANOS..MAX_NANOS) {
                nanos shl 1
            } else {
                (duration.inWholeMilliseconds.coerceIn(-MAX_MILLIS, MAX_MILLIS) shl 1) + 1
            }
        }

        /** toDuration */
        @JvmStatic
        fun of(value: Int, unit: DurationUnit): Long = raw(value.toDuration(unit))

        /** compareTo */
        @JvmStatic
        fun i(first: Long, second: Long): Int = duration(first).compareTo(duration(second))

        /** isInfinite */
        @JvmStatic
        fun j(raw: Long): Boolean = duration(raw).isInfinite()

        /** plus */
        @JvmStatic
        fun k(first: Long, second: Long): Long = raw(duration(first) + duration(second))
    }
}
