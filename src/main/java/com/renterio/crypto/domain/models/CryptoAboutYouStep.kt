/*
 * Onboarding step that wraps the about-you details together with a step string.
 */
package com.renterio.crypto.domain.models

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

data class CryptoAboutYouStep(
    val details: CryptoAboutYouDetails,
    val step: String
) : OnBoardingStep
