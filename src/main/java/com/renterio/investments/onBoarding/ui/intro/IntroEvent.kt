/*
 * Events the intro screen reports: opening onboarding with an id and its step details, or an
 * error.
 */
package com.renterio.investments.onBoarding.ui.intro

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

sealed interface IntroEvent {

    data class NavigateToOnboarding(
        val onBoardingId: String,
        val stepDetails: OnBoardingStep
    ) : IntroEvent

    data object ErrorEvent : IntroEvent

}
