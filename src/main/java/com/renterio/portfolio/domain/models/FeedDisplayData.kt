/*
 * Carries the values displayed for one feed entry: amounts, unit counts, names, dates, status and
 * linked funds.
 */
package com.renterio.portfolio.domain.models

import com.renterio.utilities.Amount

/**
 * Only date, pensionProvider, feedFunds, logoLink and transferInOrder are non-null; every other
 * field may be null.
 */
data class FeedDisplayData(
    val amountRequested: Amount?,
    val unitsSold: Double?,
    val destinationName: String?,
    val transferInOrder: Boolean,
    val isTaxRelief: Boolean?,
    val completionEstimate: String?,
    val sourceName: String?,
    val date: String,
    val amountSold: Amount?,
    val unitsBought: Double?,
    val status: FeedStatus?,
    val dateCompleted: String?,
    val amount: Amount?,
    val pensionProvider: String,
    val feedFunds: List<FeedFund>,
    val logoLink: String,
)
