/*
 * Closed set of the three events the about-you onboarding flow can emit: it has started, it should
 * move to a given step of an onboarding identified by id, or it has completed.
 */
package com.renterio.crypto_impl.ui.onboarding.aboutyouflow

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

sealed interface AboutYouFlowEvent {
    object Started : AboutYouFlowEvent
    data class GoToNextOnboardingStep(
        val onboardingId: String,
        val step: OnBoardingStep,
    ) : AboutYouFlowEvent
    object Completed : AboutYouFlowEvent
}
