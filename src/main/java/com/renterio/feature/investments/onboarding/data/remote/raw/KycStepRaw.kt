/*
 * Turns the JSON body of a KYC onboarding step into the domain KycStep, keeping its step string
 * and converting the optional account type.
 */
package com.renterio.feature.investments.onboarding.data.remote.raw

import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.feature.investments.onboarding.domain.model.step.KycStep
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.squareup.moshi.JsonClass
import onboarding.step.OnBoardingStepProvider

@JsonClass(generateAdapter = true)
data class KycStepRaw(
  val step: String,
  val account_type: OnBoardingAccountTypeRaw? = null,
) : OnBoardingStepProvider {
  /**
   * The step text passes through unchanged. A missing or null account_type becomes UNKNOWN.
   */
  override fun getStep(): OnBoardingStep =
    KycStep(step, account_type?.toOnBoardingAccountType() ?: OnBoardingAccountType.UNKNOWN)
}
