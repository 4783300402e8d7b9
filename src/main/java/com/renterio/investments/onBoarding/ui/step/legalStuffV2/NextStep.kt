/*
 * Action asking to advance to the given onboarding step for this onboarding id.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuffV2

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

data class NextStep(
    val onBoardingId: String,
    val step: OnBoardingStep,
) : LegalStuffAction {
}
