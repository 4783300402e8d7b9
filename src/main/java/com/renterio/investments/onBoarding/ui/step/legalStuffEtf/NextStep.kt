/*
 * Immutable EtfLegalStuffEvent carrying an onboarding id together with an OnBoardingStep.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuffEtf

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

internal data class NextStep(
    val onBoardingId: String,
    val step: OnBoardingStep,
) : EtfLegalStuffEvent
