/*
 * Pairs the step string with whether a premium upsell is needed, as an OnBoardingStep.
 */
package com.renterio.funds.onboarding.domain.model.step

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

data class FundsUpsellStep(
    val step: String,
    val needsPremiumUpsell: Boolean
) : OnBoardingStep
