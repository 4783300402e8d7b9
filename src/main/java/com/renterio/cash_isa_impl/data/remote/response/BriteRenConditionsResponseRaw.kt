/*
 * Wraps the conditions payload under the single JSON key data, which must be present.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BriteRenConditionsResponseRaw(
    @Json(name = "data")
    val data: BriteRenConditionsDataRaw
)
