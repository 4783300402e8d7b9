/*
 * Holds the legal links, defaulting to a LegalStuffStepOptionsLinksRaw built from its own
 * defaults.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegalStuffStepOptionsRaw(
    val links: LegalStuffStepOptionsLinksRaw = LegalStuffStepOptionsLinksRaw(),
)
