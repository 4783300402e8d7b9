/*
 * Holds the choose-a-fund step as parsed from JSON and turns it into the domain OnBoardingStep for
 * the onboarding flow.
 */
package com.renterio.sipp.data.remote.raw

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.sipp.domain.models.ChooseAFundStep
import com.renterio.sipp.domain.models.ChooseAFundStepDetails
import com.renterio.sipp.domain.models.ChooseFundDetails
import com.squareup.moshi.JsonClass
import onboarding.step.OnBoardingStepProvider

@JsonClass(generateAdapter = true)
data class ChooseAFundStepRaw(
    val details: ChooseAFundStepDetailsRaw,
    val step: String
) : OnBoardingStepProvider {
    /**
     * Copies retirement_age and selected_product_ids into a domain ChooseFundDetails, or passes
     * null when none were sent. The step string is not used in the result.
     */
    override fun getStep(): OnBoardingStep {
        val chooseFundDetails = details.choose_fund_details
        return ChooseAFundStep(
            ChooseAFundStepDetails(
                chooseFundDetails?.let { raw ->
                    ChooseFundDetails(
                        raw.retirement_age,
                        raw.selected_product_ids
                    )
                }
            )
        )
    }
}
