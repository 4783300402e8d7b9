/*
 * Onboarding step holding the identifiers on offer and the chosen details; both properties have
 * defaults, so an empty JSON object still yields a step.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NationalIdentifierStep(
    val options: NationalIdentifierStepOptions = NationalIdentifierStepOptions(),
    val details: NationalIdentifierStepDetails = NationalIdentifierStepDetails(),
) : OnBoardingStep
