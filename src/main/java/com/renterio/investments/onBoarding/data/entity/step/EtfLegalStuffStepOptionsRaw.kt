/*
 * Wraps the required JSON links array, parsing each element as an EtfLegalStuffStepOptionsLinkRaw.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EtfLegalStuffStepOptionsRaw(
    @Json(name = "links") val links: List<EtfLegalStuffStepOptionsLinkRaw>,
)
