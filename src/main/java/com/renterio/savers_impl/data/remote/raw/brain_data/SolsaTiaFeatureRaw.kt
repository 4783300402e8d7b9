/*
 * Describes a feature with an optional saved amount and banner list, plus required status,
 * subtitle, title and type strings.
 */
package com.renterio.savers_impl.data.remote.raw.brain_data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SolsaTiaFeatureRaw(
    @Json(name = "amount_saved") val amountSaved: AmountSavedRaw?,
    @Json(name = "banners") val banners: List<BannerRaw>?,
    @Json(name = "status") val status: String,
    @Json(name = "subtitle") val subtitle: String,
    @Json(name = "title") val title: String,
    @Json(name = "type") val type: String
)
