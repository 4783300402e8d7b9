/*
 * An onboarding step that carries employment details. When read, only step must be given; details
 * defaults to an empty details object and both flags default to null.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmploymentDetailsStep(
    val details: EmploymentDetailsStepDetails = EmploymentDetailsStepDetails(),
    val skipped: Boolean? = null,
    val skippable: Boolean? = null,
    val step: String,
) : OnBoardingStep
