/*
 * Onboarding step model implementing OnBoardingStep and read or written by
 * AboutYouStepJsonAdapter; only step is required, while details defaults to an empty
 * AboutYouStepDetails and accountType to null.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AboutYouStep(
    val details: AboutYouStepDetails = AboutYouStepDetails(),
    val step: String,
    val accountType: OnBoardingAccountType? = null
) : OnBoardingStep
