/*
 * Lists the four check statuses, each bound by @Json to its lowercase snake_case JSON string.
 */
package com.renterio.compliance.data.remote.raw

import com.squareup.moshi.Json

enum class KycCheckStatusRaw {
    @Json(name = "action_required")
    ACTION_REQUIRED,

    @Json(name = "pending")
    PENDING,

    @Json(name = "failed")
    FAILED,

    @Json(name = "completed")
    COMPLETED,
    ;

    companion object
}
