/*
 * Carries the legal step's terms flag, null when the JSON omits or nulls it.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegalStuffStepDetailsRaw(

    val terms_and_conditions: Boolean? = null,

)
