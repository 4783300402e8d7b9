/*
 * Pairs an integer total with a remaining value held as a string.
 */
package com.renterio.transfer_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LifetimeRaw(
    val total: Int,
    val remaining: String,
)
