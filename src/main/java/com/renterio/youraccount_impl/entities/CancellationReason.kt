/*
 * Holds one cancellation reason with its response text, mapped to JSON by Moshi.
 */
package com.renterio.youraccount_impl.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancellationReason(
    val reason: String,
    val response: String
)
