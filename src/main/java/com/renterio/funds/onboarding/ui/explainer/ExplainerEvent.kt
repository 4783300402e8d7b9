/*
 * Lists the explainer's navigation requests: opening a money-protection URL, or going to an
 * onboarding step with its onboarding id.
 */
package com.renterio.funds.onboarding.ui.explainer

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

internal sealed interface ExplainerEvent {
    data class NavigateToMoneyProtectionUrl(val url: String) : ExplainerEvent
    data class NavigateToOnboarding(val step: OnBoardingStep, val onboardingId: String) : ExplainerEvent
}
