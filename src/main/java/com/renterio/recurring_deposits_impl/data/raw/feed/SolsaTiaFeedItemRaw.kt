/*
 * Describes one feed entry as read from JSON. Id, title and money are required, while both image
 * URLs, the source and the type may be null, and snake-case keys map to camel-case properties.
 */
package com.renterio.recurring_deposits_impl.data.raw.feed

import com.renterio.recurring_deposits_impl.data.raw.SolsaTiaFeatureTypeRaw
import com.renterio.recurring_deposits_impl.data.raw.SourceTypeRaw
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SolsaTiaFeedItemRaw(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "money") val money: AmountRaw,
    @Json(name = "image_url") val imageUrl: String?,
    @Json(name = "source") val source: SourceTypeRaw?,
    @Json(name = "source_image_url") val sourceImageUrl: String?,
    @Json(name = "type") val type: SolsaTiaFeatureTypeRaw?
)
