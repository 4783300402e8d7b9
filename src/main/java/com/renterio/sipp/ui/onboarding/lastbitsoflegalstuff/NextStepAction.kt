/*
 * Screen action holding the onboarding id and the step to move on to, with a shortened name in its
 * string form.
 */
package com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

data class NextStepAction(
    val onBoardingId: String,
    val onBoardingStep: OnBoardingStep
) : LastBitsAction {
    override fun toString(): String {
        return "NextStep(onBoardingId=" + onBoardingId + ", onBoardingStep=" + onBoardingStep + ")"
    }
}
