/*
 * Wraps the creation options payload under the single JSON key data, required and non-null.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BriteRenCreationOptionsComponentsRaw(
    @Json(name = "data")
    val data: BriteRenCreationOptionsComponentsDataRaw
)
