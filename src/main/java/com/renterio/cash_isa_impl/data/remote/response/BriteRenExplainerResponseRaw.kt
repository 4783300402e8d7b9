/*
 * Holds the top-level response, whose one required field is read from the JSON key data.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BriteRenExplainerResponseRaw(
    @param:Json(name = "data") val data: BriteRenExplainerDataRaw,
)
