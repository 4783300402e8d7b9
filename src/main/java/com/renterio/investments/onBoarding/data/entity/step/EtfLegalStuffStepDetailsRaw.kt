/*
 * Holds the terms acceptance flag read from the terms_and_conditions key; it has no default.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EtfLegalStuffStepDetailsRaw(
    @Json(name = "terms_and_conditions")
    val termsAndConditions: Boolean
)
