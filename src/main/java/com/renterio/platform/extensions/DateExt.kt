package com.renterio.platform.extensions

import android.annotation.SuppressLint
import android.icu.text.RelativeDateTimeFormatter
import com.renterio.utilities.datetime.DateFormat
import app.datetime.isToday
import app.datetime.isTomorrow
import java.time.Clock
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * ## What it does
 *
 * This function will format a [LocalDate] using the supplied [pattern] and [LocalDate.format]
 */
fun LocalDate.formatDate(pattern: String, locale: Locale): String {
    // An invalid pattern throws IllegalArgumentException, which is not caught here.
    val formatter = DateTimeFormatter.ofPattern(pattern, locale)
    val formattedDate = format(formatter)
    return formattedDate
}

/**
 * ## What it does
 *
 * This function will format a [LocalDate] using the pattern `EEEE d MMMM`.
 */
fun formatDayMonthName(date: LocalDate?, locale: Locale): String {
    // A null date gives an empty string.
    return date?.format(DateTimeFormatter.ofPattern("EEEE d MMMM", locale)) ?: ""
}

/**
 * ## What it does
 *
 * Similar to [formatDate] but replace today's, tomorrow's and yesterday's date with [RelativeDateTimeFormatter]
 * format that supports the supplied [locale]
 */
@SuppressLint("SwitchIntDef", "NewApi")
fun LocalDate.formatRelativeDate(locale: Locale, pattern: String): String {
    // Checks run in order (today, tomorrow, yesterday), and any other date falls back to pattern.
    val formatter = RelativeDateTimeFormatter.getInstance(locale)
    val formattedDate =
        when {
            isToday() -> formatter.format(
                RelativeDateTimeFormatter.Direction.THIS,
                RelativeDateTimeFormatter.AbsoluteUnit.DAY,
            )
            isTomorrow() -> formatter.format(
                RelativeDateTimeFormatter.Direction.NEXT,
                RelativeDateTimeFormatter.AbsoluteUnit.DAY,
            )
            // Yesterday is computed from the device default zone at call time.
            isEqual(LocalDate.now(Clock.systemDefaultZone()).minusDays(1)) -> formatter.format(
                RelativeDateTimeFormatter.Direction.LAST,
                RelativeDateTimeFormatter.AbsoluteUnit.DAY,
            )

            else -> formatDate(pattern, locale)
        }
    return formattedDate
}

/**
 * ## What it does
 *
 * Parse a string into a [LocalDate], or null when it can't be parsed
 */
fun String?.parseLocalDate(): LocalDate? {
    // A null receiver, or any text that is not ISO yyyy-MM-dd, gives null because every failure is
    // caught.
    return runCatching { LocalDate.parse(this) }.fold(
        onSuccess = { it },
        onFailure = { null },
    )
}

/**
 * ## What it does
 *
 * Format a [LocalDate] using [DateFormat.DD_MM_YYYY]
 */
fun LocalDate.formatDdMmYyyy(): String = format(DateTimeFormatter.ofPattern(DateFormat.DD_MM_YYYY.format))

/**
 * ## What it does
 *
 * Format a [LocalDate] using [DateFormat.ISO8601_SIMPLE]
 */
fun LocalDate.formatIso8601(): String {
    // No locale is passed, so the default locale applies.
    return format(DateTimeFormatter.ofPattern(DateFormat.ISO8601_SIMPLE.format))
}
