/*
 * Combines a list of FeedsGroupRaw with a FeedsPaginationRaw, each having a non-null default.
 */
package com.renterio.investments.stocks.instrument.data.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedsResponseRaw(
    val data: List<FeedsGroupRaw> = emptyList(),
    val pagination: FeedsPaginationRaw = FeedsPaginationRaw()
)
