/*
 * Onboarding step with legal links, a step string and a terms-accepted flag that defaults to null.
 */
package com.renterio.crypto.domain.models

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

data class CryptoLegalStuffStep(
    val areTermsAccepted: Boolean? = null,
    val links: CryptoLegalStuffLinks,
    val step: String
) : OnBoardingStep
