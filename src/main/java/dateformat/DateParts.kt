package dateformat

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Locale

/*
 * Date parts of a timestamp for display (SubscriptionCancellationSummary.monthlyFormatted): the API's
 * date text is read once into epoch milliseconds, and each part is taken in the device's time zone.
 */

/** Epoch milliseconds of an API date: an ISO instant, an offset date-time, a local date-time or a date. */
fun parseTimestampMillis(text: String): Long {
    val value = text.trim()
    runCatching { return Instant.parse(value).toEpochMilli() }
    runCatching { return OffsetDateTime.parse(value).toInstant().toEpochMilli() }
    runCatching { return LocalDateTime.parse(value).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() }
    return LocalDate.parse(value.take(10)).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
}

private fun zoned(millis: Long): ZonedDateTime = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault())

fun dayOfMonth(millis: Long): Int = zoned(millis).dayOfMonth

fun year(millis: Long): Int = zoned(millis).year

fun dayOfWeekName(millis: Long, style: TextStyle): String = zoned(millis).dayOfWeek.getDisplayName(style, Locale.getDefault())

fun monthName(millis: Long, style: TextStyle): String = zoned(millis).month.getDisplayName(style, Locale.getDefault())
