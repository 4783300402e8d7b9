/*
 * An onboarding step that pairs pension-provider details with the provider options offered, tagged
 * by a step string.
 */
package com.renterio.sipp.domain.models

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

data class AddPensionProvidersStep(
    val details: AddPensionProvidersStepDetails,
    val options: AddPensionProvidersStepOptions,
    val step: String,
) : OnBoardingStep
