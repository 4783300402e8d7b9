/*
 * Status values; Moshi maps each constant through @Json to a lowercase JSON string, for example
 * "pending_submission".
 */
package com.renterio.vrp_impl.data.remote.raw

import com.squareup.moshi.Json

enum class StatusRaw {
    @Json(name = "pending_submission") PENDING_SUBMISSION,
    @Json(name = "pending") PENDING,
    @Json(name = "authorized") AUTHORIZED,
    @Json(name = "failed") FAILED,
    @Json(name = "revoked") REVOKED,
    @Json(name = "cancelled") CANCELLED,
}
