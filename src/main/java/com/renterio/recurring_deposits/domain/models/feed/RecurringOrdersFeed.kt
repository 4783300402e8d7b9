/*
 * Pairs a page of grouped feed entries with its pagination data.
 */
package com.renterio.recurring_deposits.domain.models.feed

data class RecurringOrdersFeed(
    val items: List<GroupedRecurringOrdersFeedItems>,
    val pagination: SolsaTiaFeedPagination,
)
