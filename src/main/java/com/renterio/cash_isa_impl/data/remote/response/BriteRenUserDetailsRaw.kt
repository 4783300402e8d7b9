/*
 * Wraps one required, non-null DataRaw read from the JSON key "data".
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BriteRenUserDetailsRaw(
    @Json(name = "data") val dataRaw: DataRaw
)
