/*
 * Holds a parsed onboarding legal step, with options and details falling back to empty instances
 * when absent, and turns it into the domain LegalStuffV2Step through getStep.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.investments.onBoarding.domain.model.step.LegalStuffStepDetails
import com.renterio.investments.onBoarding.domain.model.step.LegalStuffStepOptionsInfoItem
import com.renterio.investments.onBoarding.domain.model.step.LegalStuffStepOptionsLink
import com.renterio.investments.onBoarding.domain.model.step.LegalStuffV2Step
import com.renterio.investments.onBoarding.domain.model.step.LegalStuffV2StepOptions
import com.squareup.moshi.JsonClass
import onboarding.step.OnBoardingStepProvider

@JsonClass(generateAdapter = true)
data class LegalStuffV2StepRaw(
    val options : LegalStuffStepV2OptionsRaw = LegalStuffStepV2OptionsRaw(),
    val details : LegalStuffStepDetailsRaw = LegalStuffStepDetailsRaw(),
    val step : String,
):OnBoardingStepProvider{
    /**
     * Copies fields one to one: each link and info item becomes its domain counterpart, and
     * details keep only terms_and_conditions. A null info stays null instead of becoming an empty
     * list.
     */
    override fun getStep(): OnBoardingStep {
        return LegalStuffV2Step(
            options = LegalStuffV2StepOptions(
                this.options.title,
                this.options.signature,
                links = this.options.links.map {
                    LegalStuffStepOptionsLink(
                        it.title,
                        it.url
                    )
                },
                info = this.options.info?.map { LegalStuffStepOptionsInfoItem( it.title , it.subtitle) }
            ),
            details = LegalStuffStepDetails(this.details.terms_and_conditions),
            step = step
        )

    }
}
