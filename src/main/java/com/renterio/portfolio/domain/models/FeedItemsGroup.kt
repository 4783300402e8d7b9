/*
 * Groups feed items under an optional date; emptiness depends only on the list.
 */
package com.renterio.portfolio.domain.models

data class FeedItemsGroup(val date: String?, val feeds: List<FeedItem>) {
    fun isNotEmpty(): Boolean = feeds.isNotEmpty()
}
