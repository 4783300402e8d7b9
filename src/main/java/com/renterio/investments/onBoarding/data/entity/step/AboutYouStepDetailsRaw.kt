/*
 * Pairs the raw address with a date-of-birth string, both defaulting to empty values.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AboutYouStepDetailsRaw(
    val address: AboutYouStepDetailsAddressRaw = AboutYouStepDetailsAddressRaw(),
    val date_of_birth: String = ""
)
