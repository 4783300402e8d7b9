/*
 * Lists date patterns; each constant builds a default-locale SimpleDateFormat and a
 * DateTimeFormatter from the same string once, when the enum loads, and getMillis parses text to
 * epoch milliseconds.
 */
package com.renterio.utilities.datetime

import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

enum class DateFormat constructor(val format: String) {
    ISO8601_WITH_TIME("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ"),
    ISO8601_WITHOUT_MS("yyyy-MM-dd'T'HH:mm:ssZZZZZ"),
    ISO8601_WITHOUT_TIMEZONE("yyyy-MM-dd'T'HH:mm:ss"),
    ISO8601_SIMPLE("yyyy-MM-dd"),
    DD_MM_YYYY("dd/MM/yyyy"),

    EEEEE("EEEEE"),
    EEEE("EEEE"),
    EEE("EEE"),

    MMM("MMM"),

    ISO8601_FULL_MONTH_TEXT("dd MMMM yyyy"),
    ISO8601_FULL_MONTH_YEAR_TEXT("MMMM yyyy"),
    ISO8601_FULL_MONTH_ONLY_TEXT("MMMM"),

    ISO8601_FULL_MONTH_AND_DAY("MMMM d"),

    TIME_H_MM("h:mma"),
    TIME_H_MM_WITH_WEEKDAY("E, h:mma"),
    TIME_FULL("MMM dd, yyyy, h:mma");

    /**
     * Uses the device's default locale, so month and weekday names follow that locale.
     */
    val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
    val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(format)

    fun getMillis(date : String): Long {
        // Blank text, or a null parse result, gives 0; non-blank text that cannot be parsed makes
        // parse throw ParseException.
        return if(date.isNotBlank()) simpleDateFormat.parse(date)?.time ?: 0
        else 0
    }
}
