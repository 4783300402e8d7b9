/*
 * Onboarding step combining link options, terms details and a step name; accountType defaults to
 * null, which its Moshi adapter uses when the JSON lacks that key.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EtfLegalStuffStep(
    val options: EtfLegalStuffStepOptions,
    val details: EtfLegalStuffStepDetails,
    val step: String,
    val accountType: OnBoardingAccountType? = null
):OnBoardingStep
