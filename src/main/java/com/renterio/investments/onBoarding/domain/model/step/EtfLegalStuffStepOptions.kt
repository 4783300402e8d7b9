/*
 * Wraps the step's list of title and URL links; an empty list still decodes.
 */
package com.renterio.investments.onBoarding.domain.model.step

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EtfLegalStuffStepOptions(
    val links: List<EtfLegalStuffStepOptionsLink>
):Serializable
