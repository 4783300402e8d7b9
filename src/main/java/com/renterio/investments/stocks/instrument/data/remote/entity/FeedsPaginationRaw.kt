/*
 * Wraps an optional string-to-string map named nextParams.
 */
package com.renterio.investments.stocks.instrument.data.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedsPaginationRaw(
    val nextParams: Map<String, String>? = null
)
