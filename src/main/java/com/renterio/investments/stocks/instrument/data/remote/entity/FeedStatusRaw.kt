/*
 * States a feed item's status can take, each read by Moshi from the lowercase or snake_case string
 * in its @Json name, through statusAdapter in FeedDisplayDataRawJsonAdapter.
 */
package com.renterio.investments.stocks.instrument.data.remote.entity

import com.squareup.moshi.Json

enum class FeedStatusRaw {
    @Json(name = "unknown")
    UNKNOWN,
    @Json(name = "completed")
    COMPLETED,
    @Json(name = "sold")
    SOLD,
    @Json(name = "reserved")
    RESERVED,
    @Json(name = "pending")
    PENDING,
    @Json(name = "failed")
    FAILED,
    @Json(name = "cancelled")
    CANCELLED,
    @Json(name = "created")
    CREATED,
    @Json(name = "submitted")
    SUBMITTED,
    @Json(name = "paid")
    PAID,
    @Json(name = "errored")
    ERRORED,
    @Json(name = "in_progress")
    IN_PROGRESS
}
