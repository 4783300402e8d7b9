/*
 * Describes one feed entry; monthlyFormatted turns createdAt into a month-year label on each read,
 * passing a space as the second argument.
 */
package com.renterio.app.features.savings.models

import com.renterio.ui.utils.isoTimeStampToMonthYearFormat

data class Feed(
    val id: String,
    val createdAt: String,
    val params: Params,
    val itemType: FeedType,
    val settlementEstimate: String,
) {
    val monthlyFormatted: String
        get() = isoTimeStampToMonthYearFormat(createdAt, " ")
}
