/*
 * Options with a title, a signature and a link list that default to empty, plus an info list that
 * stays null when absent.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegalStuffStepV2OptionsRaw(
    val title: String = String(),
    val signature: String = String(),
    val links: List<LegalStuffStepOptionsLinkRaw> = emptyList(),
    val info: List<LegalStuffStepOptionsInfoItemRaw>? = null,
)
