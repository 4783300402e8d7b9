/*
 * Models one page of the recurring-orders feed: the date groups under "data" plus the pagination
 * block.
 */
package com.renterio.recurring_deposits_impl.data.raw.feed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecurringOrdersFeedRaw(
    @Json(name = "data") val items: List<GroupedRecurringOrdersFeedItemsRaw>,
    @Json(name = "pagination") val pagination: SolsaTiaFeedPaginationRaw
)
