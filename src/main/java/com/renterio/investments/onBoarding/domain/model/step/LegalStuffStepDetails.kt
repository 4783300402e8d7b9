package com.renterio.investments.onBoarding.domain.model.step

import com.squareup.moshi.JsonClass
import java.io.Serializable

/** Details of the legal stuff step */
@JsonClass(generateAdapter = true)
public data class LegalStuffStepDetails(
        val termsAndConditions: Boolean? = null,
) : Serializable
