/*
 * Pairs an id with a resource token read from the JSON key "resource_token".
 */
package com.renterio.vrp_impl.data.remote.raw

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SolnoZaMetaDatRaw(
    val id: String,
    @Json(name = "resource_token") val resourceToken: String,
)
