/*
 * Models a time of day as an hour and a minute, checked when constructed and ordered by minutes
 * since midnight. The companion's invoke operator builds one from an hh:mm string. The rangeTo
 * operator yields a TimeRange only when the end is strictly later than the start.
 */
package features.ev.models

import kotlin.ranges.ClosedRange

/**
 * Class that represents a Time in the format of hh:mm
 */
data class Time(
    val hour: Int,
    val minute: Int
) : Comparable<Time> {

    init {
        check(hour in 0..23) { "hour must be a valid number between 0 and 23" }
        check(minute in 0..59) { "minute must be a valid number between 0 and 59" }
    }

    /**
     * Compares by minutes since midnight. For example, 14:35 is 875 and 09:05 is 545, so comparing
     * them gives 330, a positive result.
     */
    override fun compareTo(other: Time): Int {
        val thisTime = hour * 60 + minute
        val otherTime = other.hour * 60 + other.minute
        return thisTime - otherTime
    }

    operator fun rangeTo(other: Time): TimeRange {
        // checking comparison this way prevents from creating range of length 0
        check(other > this) { "End Time must be after start Time!" }
        return TimeRange(this, other)
    }

    class TimeRange(
        override val start: Time,
        override val endInclusive: Time
    ) : ClosedRange<Time>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Time) return false

        if (hour != other.hour) return false
        if (minute != other.minute) return false

        return true
    }

    override fun hashCode(): Int {
        var result = hour
        result = 31 * result + minute
        return result
    }

    override fun toString(): String {
        return "Time(hour=$hour, minute=$minute)"
    }

    /**
     * Companion exposes a way to convert strings into time instances:
     *
     * For example: `Time("14:35")` would return a Time instance
     */
    companion object {

        private val timeFormat = Regex("""\d\d:\d\d""")

        /**
         * The regex only requires two digits on each side of a colon, so "25:00" passes it and is
         * then rejected by the init checks with an IllegalStateException.
         */
        operator fun invoke(input: String): Time {
            check(timeFormat.matches(input)) { "Input must be in hh:mm format!" }
            val hour = input.substringBefore(':').toIntOrNull()
            val minute = input.substringAfter(':').toIntOrNull()

            checkNotNull(hour) { "hour must be a valid number between 0 and 23" }
            checkNotNull(minute) { "minute must be a valid number between 0 and 59" }

            return Time(hour, minute)
        }
    }
}
