/*
 * One-off events the onboarding screens react to, grouped into navigation (back, close, go to a
 * step) and error messages, so a when over them can be exhaustive.
 */
package com.renterio.sipp.ui.onboarding

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

sealed class OnBoardingEffect {
    sealed class NavigationEffect : OnBoardingEffect() {
        object Back : NavigationEffect()
        data class ToNextStep(
            val id: String,
            val onBoardingStep: OnBoardingStep
        ) : NavigationEffect()

        object Close : NavigationEffect()
    }

    sealed class ErrorEffect : OnBoardingEffect() {
        /**
         * The message is nullable because the failure may carry no text.
         */
        data class MessageError(val message: String?) : ErrorEffect()
    }
}
