/*
 * Holds the top-level data read from JSON: promo and summary may be null, while show_promo, savers
 * and recurring are required.
 */
package com.renterio.savers_impl.data.remote.raw.brain_data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrainDataRaw(
    @Json(name = "promo")
    val promo: BrainPromoRaw?,
    @Json(name = "show_promo")
    val shouldShowPromo: Boolean,
    @Json(name = "summary")
    val summary: BrainSummaryRaw?,
    @Json(name = "savers")
    val savers: SaversRaw,
    @Json(name = "recurring")
    val recurring: BrainSolsaTiaFeaturesRaw
)
