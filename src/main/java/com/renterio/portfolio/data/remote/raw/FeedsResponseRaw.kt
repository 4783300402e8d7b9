/*
 * Decodes one page of feed groups with its paging details; either may be absent.
 */
package com.renterio.portfolio.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedsResponseRaw(
    val data: List<FeedsGroupRaw> = emptyList(),
    val pagination: FeedsPaginationRaw = FeedsPaginationRaw(),
)
