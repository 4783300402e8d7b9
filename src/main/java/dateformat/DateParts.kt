package dateformat

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Locale

/**
 * Epoch milliseconds of a date sent by the API: an ISO date-time with an offset
 * ("2024-05-01T10:00:00Z"), a local ISO date-time, or a plain ISO date (start of that day, in the
 * device's zone).
 */
fun parseTimestampMillis(timestamp: String): Long =
    runCatching { OffsetDateTime.parse(timestamp).toInstant().toEpochMilli() }
        .recoverCatching { LocalDateTime.parse(timestamp).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() }
        .getOrElse { LocalDate.parse(timestamp).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() }

private fun zoned(millis: Long): ZonedDateTime = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault())

fun dayOfMonth(millis: Long): Int = zoned(millis).dayOfMonth

fun dayOfWeekName(millis: Long, style: TextStyle): String =
    zoned(millis).dayOfWeek.getDisplayName(style, Locale.getDefault())

fun monthName(millis: Long, style: TextStyle): String =
    zoned(millis).month.getDisplayName(style, Locale.getDefault())

fun year(millis: Long): Int = zoned(millis).year
