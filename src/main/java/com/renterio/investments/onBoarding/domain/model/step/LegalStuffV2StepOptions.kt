/*
 * Holds a legal step's title, signature, links and optional info; every property has a default, so
 * any key may be absent.
 */
package com.renterio.investments.onBoarding.domain.model.step

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegalStuffV2StepOptions(
    val title: String = "",
    val signature: String = "",
    val links: List<LegalStuffStepOptionsLink> = emptyList(),
    val info: List<LegalStuffStepOptionsInfoItem>? = null,
): Serializable
