/*
 * One-shot events for the upsell screen: an error with optional text, a move to a given onboarding
 * step, or opening the upsell flow for a source.
 */
package com.renterio.investments.onBoarding.ui.step.subscriptionUpsell

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.subscription.domain.models.SubscriptionUpsellSource

sealed class SubscriptionUpsellEffect {
    data class MessageError(val message: String? = null) : SubscriptionUpsellEffect()

    data class NavigateToNextStep(val onBoardingId: String, val step: OnBoardingStep) :
        SubscriptionUpsellEffect()

    data class OpenUpsellFlow(val source: SubscriptionUpsellSource) : SubscriptionUpsellEffect()
}
