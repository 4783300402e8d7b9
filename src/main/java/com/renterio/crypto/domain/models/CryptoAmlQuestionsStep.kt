/*
 * Pairs the collected AML answers with a step string so they act as an OnBoardingStep.
 */
package com.renterio.crypto.domain.models

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

data class CryptoAmlQuestionsStep(
    val answers: CryptoAmlAnswers,
    val step: String,
) : OnBoardingStep
