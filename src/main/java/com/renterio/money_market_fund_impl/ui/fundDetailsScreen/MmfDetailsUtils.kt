/*
 * String helpers for the details screen: one appends an api_token query parameter to a URL, the
 * other reformats a non-empty date string.
 */
package com.renterio.money_market_fund_impl.ui.fundDetailsScreen

import app.datetime.convertDateFormat
import com.renterio.utilities.datetime.DateFormat

fun String.addApiToken(token: String): String {
    // Example with token T: "a/doc" becomes "a/doc?api_token=T", while "a/doc?x=1" becomes
    // "a/doc?x=1&api_token=T".
    val separator = if (this.contains("?"))
        "&"
    else
        "?"

    return "$this${separator}api_token=$token"
}

fun String.formatDisplayDate(): String {
    // An empty string is returned unchanged and never reaches the converter.
    return if (this.isNotEmpty()) {
        convertDateFormat(
            this,
            DateFormat.ISO8601_SIMPLE,
            DateFormat.ISO8601_FULL_MONTH_TEXT,
        )
    } else this
}
