/*
 * Holds the JSON form of the subscription upsell onboarding step and, as an
 * OnBoardingStepProvider, turns itself into a domain SubscriptionUpsellStep; details and
 * account_type fall back to defaults when absent.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.renterio.feature.investments.onboarding.data.remote.raw.OnBoardingAccountTypeRaw
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.investments.onBoarding.domain.model.step.SubscriptionUpsellStep
import com.squareup.moshi.JsonClass
import onboarding.step.OnBoardingStepProvider

@JsonClass(generateAdapter = true)
data class SubscriptionUpsellStepRaw(
    val step: String,
    val details: Details = Details(),
    val account_type: OnBoardingAccountTypeRaw? = null
) : OnBoardingStepProvider {

    /**
     * Maps the account type only when one was read, so a missing account_type gives a step with a
     * null account type; details is not passed on.
     */
    override fun getStep(): OnBoardingStep {
        val accountType: OnBoardingAccountType? = account_type?.toOnBoardingAccountType()
        return SubscriptionUpsellStep(
            step,
            accountType
        )
    }
}
