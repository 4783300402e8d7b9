/*
 * Turns the JSON body of a completed onboarding step into the domain Completed step, converting
 * its optional raw account type.
 */
package com.renterio.feature.investments.onboarding.data.remote.raw

import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.feature.investments.onboarding.domain.model.step.Completed
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.squareup.moshi.JsonClass
import onboarding.step.OnBoardingStepProvider

@JsonClass(generateAdapter = true)
data class CompletedRaw(
  val account_type: OnBoardingAccountTypeRaw? = null,
) : OnBoardingStepProvider {
  /**
   * A missing or null account_type becomes OnBoardingAccountType.UNKNOWN instead of failing.
   */
  override fun getStep(): OnBoardingStep =
    Completed(account_type?.toOnBoardingAccountType() ?: OnBoardingAccountType.UNKNOWN)
}
