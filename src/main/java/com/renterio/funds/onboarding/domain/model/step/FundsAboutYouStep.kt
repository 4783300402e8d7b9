/*
 * Holds the answers collected by one onboarding step as an immutable value that other code can
 * treat as an OnBoardingStep.
 */
package com.renterio.funds.onboarding.domain.model.step

import com.renterio.address.models.AddressResult
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

/**
 * Only step, nationalInsuranceNumber and address are required; the two residency flags, name and
 * birthdate stay null until set.
 */
data class FundsAboutYouStep(
    val step: String,
    val nationalInsuranceNumber: String,
    val address: AddressResult,
    val isUKResident: Boolean? = null,
    val isNotUSCitizen: Boolean? = null,
    val name: String? = null,
    val birthdate: String? = null,
) : OnBoardingStep
