/*
 * Declares the one-off effects that the upsell view model emits: an error message, two
 * subscription upsells that each have a default source, a move to a given onboarding step, and
 * leaving after the upsell was seen.
 */
package com.renterio.funds.onboarding.ui.upsell

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.subscription.domain.models.SubscriptionUpsellSource

internal sealed interface UpsellEffect {
    data class ShowMessageError(val message: String?) : UpsellEffect

    data class PremiumUpsell(
        val source: SubscriptionUpsellSource = SubscriptionUpsellSource.FUNDS_BRACKET_1
    ) : UpsellEffect

    data class InvestingUpsell(
        val source: SubscriptionUpsellSource = SubscriptionUpsellSource.INVESTING
    ) : UpsellEffect

    data class Onboarding(
        val onboardingId: String,
        val step: OnBoardingStep
    ) : UpsellEffect

    /**
     * Stateless effect: the subscription's upsell was seen, and the onboarding is left.
     */
    data object UpsellDestination : UpsellEffect
}
