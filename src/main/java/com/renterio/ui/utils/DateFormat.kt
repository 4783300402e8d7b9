/*
 * Named date patterns. Each holds one SimpleDateFormat built with the default locale when the enum
 * loads. getMillis returns 0 for blank text and throws ParseException for text it cannot parse.
 */
package com.renterio.ui.utils

import java.text.SimpleDateFormat
import java.util.Locale

enum class DateFormat(private val format: String)
{
    ISO8601_WITH_TIME("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ"),
    ISO8601_WITHOUT_MS("yyyy-MM-dd'T'HH:mm:ssZZZZZ"),
    ISO8601_SIMPLE("yyyy-MM-dd"),
    DD_MM_YYYY("dd/MM/yyyy"),
    EEEEE("EEEEE"),
    ISO8601_FULL_MONTH_TEXT("dd MMMM yyyy"),
    ISO8601_FULL_MONTH_YEAR_TEXT("MMMM yyyy"),
    ISO8601_FULL_MONTH_ONLY_TEXT("MMMM");


    val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())

    fun getMillis(date: String): Long
    {
        return if (date.isBlank()) 0
        else simpleDateFormat.parse(date)?.time ?: 0
    }
}
