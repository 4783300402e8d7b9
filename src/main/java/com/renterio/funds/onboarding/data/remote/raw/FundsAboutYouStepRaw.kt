package com.renterio.funds.onboarding.data.remote.raw

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.funds.onboarding.domain.model.step.FundsAboutYouStep
import com.squareup.moshi.JsonClass
import onboarding.step.OnBoardingStepProvider

@JsonClass(generateAdapter = true)
data class FundsAboutYouStepRaw(
    val details: FundsAboutYouStepDetailsRaw,
    val step: String,
) : OnBoardingStepProvider {
    /**
     * The step string becomes the step and its name, and the raw address is converted through
     * toAddressResult. The other fields pass through unchanged.
     */
    override fun getStep(): OnBoardingStep {
        return FundsAboutYouStep(
            step = step,
            name = step,
            nationalInsuranceNumber = details.nationalInsuranceNumber,
            address = details.address.toAddressResult(),
            isUKResident = details.isUKResident,
            isNotUSCitizen = details.isNotUSCitizen,
        )
    }
}
