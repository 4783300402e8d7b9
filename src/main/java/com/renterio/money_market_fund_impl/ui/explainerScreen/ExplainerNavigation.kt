/*
 * Closed set of navigation targets for the explainer screen: an onboarding step with its id, or a
 * URL for the in-app browser.
 */
package com.renterio.money_market_fund_impl.ui.explainerScreen

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

internal sealed class ExplainerNavigation {
    sealed class Destination : ExplainerNavigation() {
        data class OnBoarding(
            val onBoardingStep: OnBoardingStep,
            val onBoardingId: String,
        ) : Destination()

        data class OpenInAppBrowser(
            val url: String,
        ) : Destination()
    }
}
