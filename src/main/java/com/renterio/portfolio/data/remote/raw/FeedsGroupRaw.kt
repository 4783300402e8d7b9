/*
 * Moshi-mapped group: an optional date_completed string and its list of feeds.
 */
package com.renterio.portfolio.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedsGroupRaw(
    val date_completed: String? = null,
    val feeds: List<FeedRaw> = emptyList()
)
