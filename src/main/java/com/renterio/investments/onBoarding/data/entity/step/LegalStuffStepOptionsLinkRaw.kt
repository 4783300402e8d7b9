/*
 * Holds a link's title and url, both empty strings by default.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegalStuffStepOptionsLinkRaw(

    val title: String = "",

    val url: String = "",

)
