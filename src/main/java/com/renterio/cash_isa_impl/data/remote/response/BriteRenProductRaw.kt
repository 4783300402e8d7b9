package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three keys are required and non-null. "cash_isa_outbound" maps to briteRenOutbound.
 */
@JsonClass(generateAdapter = true)
data class BriteRenProductRaw(
    @Json(name = "cash_isa_outbound") val briteRenOutbound: String,
    @Json(name = "icon") val icon: String,
    @Json(name = "title") val title: String
)
