/*
 * Carries a verification flag and a step string as an OnBoardingStep.
 */
package com.renterio.crypto.domain.models

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

data class CryptoKycStep(
    val isVerified: Boolean,
    val step: String,
) : OnBoardingStep
