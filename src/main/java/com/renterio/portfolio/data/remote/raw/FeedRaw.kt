/*
 * Moshi-mapped shape of one feed entry; every property has a default, so JSON lacking a key still
 * builds an instance.
 */
package com.renterio.portfolio.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedRaw(
    val id: String = "",
    val hidden_at: String? = null,
    val item_type: FeedTypeRaw? = null,
    val product_flavor: FeedProductFlavorRaw? = null,
    val feed_id: String = "",
    val display_data: FeedDisplayDataRaw = FeedDisplayDataRaw()
)
