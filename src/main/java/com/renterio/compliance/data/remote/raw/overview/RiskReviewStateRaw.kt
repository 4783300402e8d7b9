/*
 * Lists the four review states, each mapped through @Json to its lowercase wire string.
 */
package com.renterio.compliance.data.remote.raw.overview

import com.squareup.moshi.Json

enum class RiskReviewStateRaw {
    @Json(name = "action_required")
    ACTION_REQUIRED,

    @Json(name = "pending")
    PENDING,

    @Json(name = "completed")
    COMPLETED,

    @Json(name = "failed")
    FAILED,
}
