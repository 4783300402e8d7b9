/*
 * Holds one link as a title and a URL, both required strings in JSON.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EtfLegalStuffStepOptionsLinkRaw(
    @Json(name = "title") val title: String,
    @Json(name = "url") val url: String,
)
