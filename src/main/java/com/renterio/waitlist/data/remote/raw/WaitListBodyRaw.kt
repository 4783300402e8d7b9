/*
 * Request body with a required email and country, serialized as JSON by Moshi.
 */
package com.renterio.waitlist.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class WaitListBodyRaw(
    val email: String,
    val country: String,
)
