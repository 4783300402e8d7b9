/*
 * Saver payload in which status, subtitle, title and type must be present as strings, while
 * amountSaved, banners and progress may be null or absent.
 */
package com.renterio.savers_impl.data.remote.raw.brain_data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrainSaverRaw(
    @Json(name = "amount_saved") val amountSaved: AmountSavedRaw?,
    @Json(name = "banners") val banners: List<BannerRaw>?,
    @Json(name = "progress") val progress: Float?,
    @Json(name = "status") val status: String,
    @Json(name = "subtitle") val subtitle: String,
    @Json(name = "title") val title: String,
    @Json(name = "type") val type: String
)
