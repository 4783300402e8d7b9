/*
 * Serializable title and URL pair; missing JSON fields take their declared defaults.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class LegalStuffStepOptionsLink(
    val title: String = "",
    val url: String = ""
) : Serializable
