/*
 * Moshi-mapped pagination data: an optional map of string parameters under nextParams.
 */
package com.renterio.portfolio.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedsPaginationRaw(
    val nextParams: Map<String, String>? = null
)
