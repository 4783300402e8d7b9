/*
 * Onboarding step holding a step string and an account type; Moshi codegen pairs it with
 * KycStepJsonAdapter for JSON.
 */
package com.renterio.feature.investments.onboarding.domain.model.step

import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KycStep(val step: String, val accountType: OnBoardingAccountType) : OnBoardingStep
