/*
 * Stores a duration in one Long, whose lowest bit marks the unit and the remaining bits hold the
 * amount, with fixed raw values for positive and negative infinity.
 */
package time

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

inline class Duration internal constructor(@PublishedApi internal val rawValue: Long) : Comparable<Duration> {

    companion object {
        val INFINITE: Duration = Duration(Long.MAX_VALUE)
        val NEG_INFINITE: Duration = Duration(-9223372036854775805L)
    }

    fun convertUnit(unit: DurationUnit): Long {
        return when (rawValue) {
            // Infinite values map to Long extremes instead of being converted.
            INFINITE.rawValue -> Long.MAX_VALUE
            NEG_INFINITE.rawValue -> Long.MIN_VALUE
            else -> {
                // The lowest bit of the raw value selects the unit: 0 for nanoseconds, 1 for milliseconds.
                val nanos = rawValue shr 1
                val fromUnit = if ((rawValue and 1L) == 0L) DurationUnit.NANOSECONDS else DurationUnit.MILLISECONDS
                // TimeUnit.convert saturates at Long bounds rather than overflowing.
                unit.toTimeUnit().convert(nanos, fromUnit.toTimeUnit())
            }
        }
    }

    /**
     * Matching unit bits compare the raw values directly, since the shift keeps their order; mixed
     * units convert both to nanoseconds first.
     */
    override fun compareTo(other: Duration): Int =
        if (((rawValue xor other.rawValue) and 1L) == 0L) rawValue.compareTo(other.rawValue)
        else convertUnit(DurationUnit.NANOSECONDS).compareTo(other.convertUnit(DurationUnit.NANOSECONDS))
    override fun toString(): String = "0s"
}
