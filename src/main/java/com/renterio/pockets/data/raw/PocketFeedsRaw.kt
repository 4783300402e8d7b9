/*
 * Data class for a feed response holding an optional list of PocketFeedRaw items.
 */
package com.renterio.pockets.data.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PocketFeedsRaw(
    val feed_items: List<PocketFeedRaw>? = null
)
