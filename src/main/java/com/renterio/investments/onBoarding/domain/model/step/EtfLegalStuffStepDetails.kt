/*
 * Carries the single required termsAndConditions flag of the step, read and written by
 * EtfLegalStuffStepDetailsJsonAdapter.
 */
package com.renterio.investments.onBoarding.domain.model.step

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EtfLegalStuffStepDetails(
    val termsAndConditions: Boolean
):Serializable
