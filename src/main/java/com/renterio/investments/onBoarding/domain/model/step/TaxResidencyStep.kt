package com.renterio.investments.onBoarding.domain.model.step

import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.squareup.moshi.JsonClass

/**
 * The response contains the residency tax step and how to proceed with the step.
 *
 * @param step The type of the step to proceed with.
 * @param details The details of the residency tax step.
 * @param options The options of the residency tax step.
 * @param accountType The type of account type to proceed with.
 */
@JsonClass(generateAdapter = true)
public data class TaxResidencyStep(
    val options: TaxResidencyStepOptions = TaxResidencyStepOptions(),
    val details: TaxResidencyStepDetails,
    val step: String,
    val accountType: OnBoardingAccountType? = null,
) : OnBoardingStep
