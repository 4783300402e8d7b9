/*
 * Holds one required application_id string, serialized under that same key.
 */
package com.renterio.compliance.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTokenBodyRaw(
    val application_id: String
)
