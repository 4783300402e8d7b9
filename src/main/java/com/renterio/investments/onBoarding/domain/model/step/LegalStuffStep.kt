/*
 * Holds the legal-stuff onboarding step, annotated for a generated Moshi adapter, with options and
 * details defaulting to empty instances.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.squareup.moshi.JsonClass

/**
 * Legal Stuff Step
 *
 */
@JsonClass(generateAdapter = true)
data class LegalStuffStep(
    val options: LegalStuffStepOptions = LegalStuffStepOptions(),
    val details: LegalStuffStepDetails = LegalStuffStepDetails(),
    val step: String
) : OnBoardingStep {

    /**
     * Sets termsAndConditions to true in a copy of details. Options are not passed, so they fall
     * back to the default LegalStuffStepOptions().
     */
    fun toSuccessfulLegalStuffStep(): LegalStuffStep {
        return LegalStuffStep(
            details = details.copy(termsAndConditions = true),
            step = step
        )
    }
}
