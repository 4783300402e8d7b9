/*
 * An onboarding step that wraps fund-choice details, with a factory that builds them from a single
 * product.
 */
package com.renterio.sipp.domain.models

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

data class ChooseAFundStep(
    val details: ChooseAFundStepDetails,
) : OnBoardingStep {
    companion object {
        /**
         * For example, create("p1", 65) gives details with retirementAge 65 and selectedProductIds
         * ["p1"].
         */
        fun create(productId: String, retirementAge: Int): ChooseAFundStep {
            val chooseFundDetails = ChooseFundDetails(retirementAge, listOf(productId))
            val chooseAFundStepDetails = ChooseAFundStepDetails(chooseFundDetails)
            return ChooseAFundStep(chooseAFundStepDetails)
        }
    }
}
