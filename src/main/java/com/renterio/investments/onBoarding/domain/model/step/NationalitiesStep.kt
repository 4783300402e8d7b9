/*
 * Holds one onboarding step about nationalities: options and details default to empty holders,
 * step has no default and must be supplied, and accountType may be null.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.squareup.moshi.JsonClass
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

@JsonClass(generateAdapter = true)
data class NationalitiesStep(
    val options: NationalitiesStepOptions = NationalitiesStepOptions(),
    val details: NationalitiesStepDetails = NationalitiesStepDetails(),
    val step: String,
    val accountType: OnBoardingAccountType? = null,
) : OnBoardingStep
