/*
 * Maps the JSON strings "upcoming" and "completed" to enum constants.
 */
package com.renterio.recurring_deposits_impl.data.raw.feed

import com.squareup.moshi.Json

enum class GroupedRecurringOrdersFeedItemsStatusRaw {
    @Json(name = "upcoming")
    UPCOMING,

    @Json(name = "completed")
    COMPLETED,
}
