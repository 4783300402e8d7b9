/*
 * Promo payload of three required strings, with btnText and saverType read from the snake_case
 * keys btn_text and saver_type.
 */
package com.renterio.savers_impl.data.remote.raw.brain_data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrainPromoRaw(
    @Json(name = "text") val text: String,
    @Json(name = "btn_text") val btnText: String,
    @Json(name = "saver_type") val saverType: String
)
