/*
 * Holds one feed entry of a given type and status, with its amounts, units and dates.
 */
package com.renterio.investments_api.stocks.instrument.domain.model

import com.renterio.utilities.Amount

/**
 * Only amountRequested may be null; dates stay as unparsed strings.
 */
data class Feed(
    val id: String,
    val itemType: FeedType,
    val logoUrl: String,
    val status: FeedItemStatus,
    val name: String,
    val amount: Amount,
    val amountRequested: Amount?,
    val units: Double,
    val completionEstimate: String,
    val dateCompleted: String,
    val submittedDate: String,
    val isAutomatic: Boolean
)
