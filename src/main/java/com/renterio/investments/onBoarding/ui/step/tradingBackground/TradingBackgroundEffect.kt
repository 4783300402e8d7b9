/*
 * One-shot events the view model emits on its effect flow: go to the step the backend returned,
 * show an error with an optional message, or NoEffect.
 */
package com.renterio.investments.onBoarding.ui.step.tradingBackground

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

sealed class TradingBackgroundEffect {
    data class NavigateToNextStep(
        val onBoardingId: String,
        val step: OnBoardingStep
    ) : TradingBackgroundEffect()

    data class MessageError(val message: String? = null) : TradingBackgroundEffect()
    object NoEffect : TradingBackgroundEffect()
}
