/*
 * Holds the provider string of one identity, which is null when absent.
 */
package com.renterio.chat.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentityRaw(
    val provider: String? = null
)
