/*
 * Holds the string-to-string "next_params" map from the feed's pagination block, which may be
 * null.
 */
package com.renterio.recurring_deposits_impl.data.raw.feed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SolsaTiaFeedPaginationRaw(
    @Json(name = "next_params") val nextParams: Map<String, String>?
)
