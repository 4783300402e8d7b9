/*
 * One link with a title and URL, both required non-null strings when decoded.
 */
package com.renterio.investments.onBoarding.domain.model.step

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EtfLegalStuffStepOptionsLink(
    val title: String,
    val url: String
):Serializable
