/*
 * Every field defaults to an empty string, and only line2 and line3 may hold null.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AboutYouStepDetailsAddressRaw(
    val line1: String = "",
    val line2: String? = "",
    val line3: String? = "",
    val country: String = "",
    val city: String = "",
    val postal_code: String = ""
)
