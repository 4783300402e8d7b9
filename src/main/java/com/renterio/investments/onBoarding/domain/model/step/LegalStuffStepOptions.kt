/*
 * Holds a step's links; if links is absent, it defaults to LegalStuffStepOptionsLinks().
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class LegalStuffStepOptions(
    val links: LegalStuffStepOptionsLinks = LegalStuffStepOptionsLinks()
) : Serializable
