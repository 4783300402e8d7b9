/*
 * Remitter details parsed from JSON; every field, including the nested identifier, is required.
 */
package com.renterio.vrp_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemitterRaw(
    val name: String,
    val currency: String,
    val logo: String,
    val identifier: AccountInfoRaw,
)
