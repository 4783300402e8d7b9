/*
 * Holds one feed entry: its id, title, kind, source pocket and amount.
 */
package com.renterio.recurring_deposits_impl.ui.feed

import com.renterio.utilities.Amount
import synodex.PocketSource

data class FeedItem(
    val id: String,
    val title: String,
    val itemType: FeedItemType,
    val sourceType: PocketSource,
    val amount: Amount,
)
