/*
 * Wraps the user overview payload, which the JSON nests under a single "data" key.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BriteRenUserOverviewResponseRaw(
    @Json(name = "data") val data: BriteRenUserOverviewDataRaw
)
