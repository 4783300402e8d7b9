/*
 * Holds the four required fields of a create-mandate response, the metadata read from the
 * "solnoza_metadata" key.
 */
package com.renterio.vrp_impl.data.remote.raw

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateMandateResponseRaw(
    val id: String,
    val status: StatusRaw,
    val reference:String,
    @Json(name = "solnoza_metadata") val solnozaMetadata: SolnoZaMetaDatRaw,
)
