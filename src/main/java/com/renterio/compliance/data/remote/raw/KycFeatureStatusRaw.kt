package com.renterio.compliance.data.remote.raw

import com.squareup.moshi.Json

enum class KycFeatureStatusRaw {
    /**
     * The JSON names are the wire strings, so "action_required" reads as ACTION_REQUIRED.
     */
    @Json(name = "action_required") ACTION_REQUIRED,
    @Json(name = "pending") PENDING,
    @Json(name = "verified") VERIFIED,
    @Json(name = "awaiting") AWAITING;

    companion object
}
