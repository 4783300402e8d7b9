/*
 * Bundles the legal step's details and options with an account type, exposed as an OnBoardingStep.
 */
package com.renterio.funds.onboarding.domain.model.step

import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

/**
 * accountType may be null, so readers must handle its absence; no field has a default.
 */
data class FundsLegalStuffStep(
    val details: FundsLegalStuffStepDetails,
    val options: FundsLegalStuffStepOptions,
    val accountType: OnBoardingAccountType?,
    val step: String
) : OnBoardingStep
