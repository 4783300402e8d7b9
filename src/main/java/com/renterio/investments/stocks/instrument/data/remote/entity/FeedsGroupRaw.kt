/*
 * Holds one group of FeedRaw entries plus an optional date_completed string.
 */
package com.renterio.investments.stocks.instrument.data.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedsGroupRaw(
    val date_completed: String? = null,
    val feeds: List<FeedRaw> = emptyList()
)
