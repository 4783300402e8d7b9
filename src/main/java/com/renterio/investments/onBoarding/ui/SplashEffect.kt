/*
 * One-shot events the splash view model emits: navigation to an onboarding step, a retry request,
 * or an error with an optional message.
 */
package com.renterio.investments.onBoarding.ui

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

sealed class SplashEffect {
    data class NavigateToStep(val onBoardingId: String, val step: OnBoardingStep) : SplashEffect()
    object Retry : SplashEffect()
    sealed class ErrorEffect : SplashEffect() {
        data class MessageError(val message: String?) : ErrorEffect()
    }
}
