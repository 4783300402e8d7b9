/*
 * Holds five string links for a legal step, each defaulting to an empty string so JSON missing any
 * of them still builds an instance.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class LegalStuffStepOptionsLinks(
    val tAndC: String = "",
    val privacyNotice: String = "",
    val orderHandlingPolicy: String = "",
    val riskWarning: String = "",
    val alpacaDocsLink: String = ""
    ): Serializable
