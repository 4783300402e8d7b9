/*
 * Account type given as an id and a name; both strings are required.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BriteRenAccountTypeRaw(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String
)
