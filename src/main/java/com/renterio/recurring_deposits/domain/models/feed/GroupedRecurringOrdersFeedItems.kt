/*
 * Groups a list of feed items under one date, with a single amount and a status; the amount is
 * stored, not computed here.
 */
package com.renterio.recurring_deposits.domain.models.feed

import com.renterio.recurring_deposits.domain.models.SolsaTiaFeedItem
import com.renterio.utilities.Amount
import java.time.LocalDate

data class GroupedRecurringOrdersFeedItems(
    val date: LocalDate,
    val feedItems: List<SolsaTiaFeedItem>,
    val amount: Amount,
    val status: GroupedRecurringOrdersFeedItemsStatus,
)
