/*
 * Maps a decoded upsell step into the domain FundsUpsellStep by passing the step string through
 * and lifting the premium flag out of the nested details object.
 */
package com.renterio.funds.onboarding.data.remote.raw

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.funds.onboarding.domain.model.step.FundsUpsellStep
import onboarding.step.OnBoardingStepProvider
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class FundsUpsellStepRaw(
    val step: String,
    val details: FundsUpsellStepDetailsRaw
) : OnBoardingStepProvider {

    /**
     * Both properties are required by the constructor, so no null handling is needed here.
     */
    override fun getStep(): OnBoardingStep {
        return FundsUpsellStep(
            step = step,
            needsPremiumUpsell = details.run {
                needs_premium_upsell
            }
        )
    }
}
