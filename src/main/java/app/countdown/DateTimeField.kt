/*
 * Holds a duration split into days, hours, minutes and seconds. formatted() prints
 * hour:minute:second, prefixed by the day count and a slash when it is positive. hour() and
 * minute() fold days and hours into their result when formats lacks those tokens.
 */
package app.countdown

import app.investments.util.formatTimePart

data class DateTimeField(
    val day: Long = 0,
    val hour: Long = 0,
    val minute: Long = 0,
    val second: Long = 0,
) {
    fun formatted(): String {
        return StringBuilder(if (day > 0) "$day/" else "")
            .append(hour.formatTimePart())
            .append(':')
            .append(minute.formatTimePart())
            .append(':')
            .append(second.formatTimePart())
            .toString()
    }

    fun hour(formats: Set<TimeFormat>): Long = when {
        TimeFormat.DAY in formats -> hour
        else -> day * 24 + hour
    }

    fun minute(formats: Set<TimeFormat>): Long {
        return when {
            TimeFormat.HOUR in formats -> minute
            else -> {
                // This local holds total minutes, not hours: 2 h 3 m gives 123.
                val hour = hour * 60 + minute
                when {
                    TimeFormat.DAY in formats -> hour
                    else -> day * 24 * 60 + hour
                }
            }
        }
    }
}
