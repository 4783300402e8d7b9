/*
 * Money talk onboarding step: only step must be given, while details and accountType fall back to
 * their defaults when missing from JSON.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class MoneyTalkStep(
    val details: MoneyTalkStepDetails = MoneyTalkStepDetails(),
    val step: String,
    val accountType: OnBoardingAccountType? = null,
) : OnBoardingStep
