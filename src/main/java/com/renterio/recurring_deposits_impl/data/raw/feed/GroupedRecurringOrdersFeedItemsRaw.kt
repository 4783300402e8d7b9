/*
 * Holds one date group of recurring-order feed entries read from JSON, with its items, a total
 * amount under "total" and an optional status.
 */
package com.renterio.recurring_deposits_impl.data.raw.feed

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupedRecurringOrdersFeedItemsRaw(
    @Json(name = "date") val date: String,
    @Json(name = "items") val feedItems: List<SolsaTiaFeedItemRaw>,
    @Json(name = "total") val money: AmountRaw,
    @Json(name = "status") val status: GroupedRecurringOrdersFeedItemsStatusRaw?
)
