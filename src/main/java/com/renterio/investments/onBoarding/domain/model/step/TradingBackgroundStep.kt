/*
 * Onboarding step for trading background, where details and accountType fall back to defaults and
 * only step is required; the annotation asks Moshi to generate its JSON adapter.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TradingBackgroundStep(
  val details: TradingBackgroundStepDetails = TradingBackgroundStepDetails(),
  val step: String,
  val accountType: OnBoardingAccountType? = null
) : OnBoardingStep
