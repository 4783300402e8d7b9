/*
 * Server status values: each @Json name is the string read or written for its constant, and
 * toFeedStatus maps every constant to the domain FeedStatus of the same name.
 */
package com.renterio.portfolio.data.remote.raw

import com.renterio.portfolio.domain.models.FeedStatus
import com.squareup.moshi.Json

enum class FeedStatusRaw {
    @Json(name="unknown")      UNKNOWN,
    @Json(name="completed")    COMPLETED,
    @Json(name="sold")         SOLD,
    @Json(name="reserved")     RESERVED,
    @Json(name="pending")      PENDING,
    @Json(name="failed")       FAILED,
    @Json(name="cancelled")    CANCELLED,
    @Json(name="created")      CREATED,
    @Json(name="submitted")    SUBMITTED,
    @Json(name="paid")         PAID,
    @Json(name="errored")      ERRORED,
    @Json(name="in_progress")  IN_PROGRESS;

    /**
     * An exhaustive when with no else, so a new constant without a matching branch stops
     * compilation instead of mapping silently.
     */
    fun toFeedStatus(): FeedStatus = when (this) {
        UNKNOWN     -> FeedStatus.UNKNOWN
        COMPLETED   -> FeedStatus.COMPLETED
        SOLD        -> FeedStatus.SOLD
        RESERVED    -> FeedStatus.RESERVED
        PENDING     -> FeedStatus.PENDING
        FAILED      -> FeedStatus.FAILED
        CANCELLED   -> FeedStatus.CANCELLED
        CREATED     -> FeedStatus.CREATED
        SUBMITTED   -> FeedStatus.SUBMITTED
        PAID        -> FeedStatus.PAID
        ERRORED     -> FeedStatus.ERRORED
        IN_PROGRESS -> FeedStatus.IN_PROGRESS
    }
}
