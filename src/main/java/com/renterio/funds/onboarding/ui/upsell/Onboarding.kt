package com.renterio.funds.onboarding.ui.upsell

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

/**
 * Effect carrying the step saved for this onboarding id.
 */
internal data class Onboarding(
    val onboardingId: String,
    val step: OnBoardingStep
) : UpsellEffect
