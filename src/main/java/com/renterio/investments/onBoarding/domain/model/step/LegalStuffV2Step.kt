package com.renterio.investments.onBoarding.domain.model.step

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.squareup.moshi.JsonClass

/**
 * Options and details default when absent from the JSON, but step has no default and must be
 * supplied.
 */
@JsonClass(generateAdapter = true)
data class LegalStuffV2Step(
    val options: LegalStuffV2StepOptions = LegalStuffV2StepOptions(),
    val details: LegalStuffStepDetails = LegalStuffStepDetails(),
    val step: String
) : OnBoardingStep {
    // Options fall back to their defaults; only the details are marked as done
    fun toSuccessfulLegalStuffStep() = LegalStuffV2Step(details = details.copy(true), step = step)
}
