/*
 * Lists the order statuses and links each lowercase JSON string to a constant through its @Json
 * name, so Moshi's enum adapter reads and writes these strings. A value not listed here fails to
 * parse. UNKNOWN matches only the literal string "unknown".
 */
package com.renterio.portfolio.data.remote.raw

import com.squareup.moshi.Json

enum class StockOrderStatusRaw {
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
    @Json(name = "pending_transfer")
    PENDING_TRANSFER,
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
