/*
 * Carries a subscription id, its product and its next billing date string, and builds a long
 * readable form of that date each time the property is read.
 */
package com.renterio.subscription.domain.models

import dateformat.dayOfMonth
import dateformat.dayOfWeekName
import dateformat.monthName
import dateformat.parseTimestampMillis
import dateformat.year
import java.time.format.TextStyle
import strings.initDateFormatting

data class SubscriptionCancellationSummary(
    val id: String,
    val nextBillingDate: String,
    val product: Product,
) {

    /** Next billing date as "<weekday>, <day> <month> <year>". */
    val monthlyFormatted: String
        get() {
            // Runs on every read of the property, before any parsing or formatting happens.
            String.initDateFormatting()
            // The date string is parsed to milliseconds once, and each part below reads from that
            // same value.
            val millis = parseTimestampMillis(nextBillingDate)
            val day = dayOfMonth(millis)
            val style = TextStyle.FULL
            // Day of month and year are appended as plain numbers, while weekday and month names
            // use the full text style rather than abbreviations.
            return dayOfWeekName(millis, style) + ", " + day + " " + monthName(millis, style) + " " + year(millis)
        }
}
