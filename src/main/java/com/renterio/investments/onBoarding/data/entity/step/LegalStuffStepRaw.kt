/*
 * Holds the raw legal step read from JSON and maps it to the domain LegalStuffStep through
 * getStep. The mapping copies the five link strings, the terms text and the step name field by
 * field. options and details fall back to their defaults when absent, while step has no default
 * and must be present.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.investments.onBoarding.domain.model.step.LegalStuffStep
import com.renterio.investments.onBoarding.domain.model.step.LegalStuffStepDetails
import com.renterio.investments.onBoarding.domain.model.step.LegalStuffStepOptions
import com.renterio.investments.onBoarding.domain.model.step.LegalStuffStepOptionsLinks
import com.squareup.moshi.JsonClass
import onboarding.step.OnBoardingStepProvider

@JsonClass(generateAdapter = true)
data class LegalStuffStepRaw(
    val options: LegalStuffStepOptionsRaw = LegalStuffStepOptionsRaw(),
    val details: LegalStuffStepDetailsRaw = LegalStuffStepDetailsRaw(),
    val step: String,
) : OnBoardingStepProvider {
    /**
     * Each call builds fresh domain objects; the with blocks only scope the raw fields so they
     * read as plain properties.
     */
    override fun getStep(): OnBoardingStep =
        LegalStuffStep(
            options = with(options) {
                LegalStuffStepOptions(
                    links = with(links) {
                        LegalStuffStepOptionsLinks(
                            tAndC = tAndC,
                            privacyNotice = privacyNotice,
                            orderHandlingPolicy = orderHandlingPolicy,
                            riskWarning = riskWarning,
                            alpacaDocsLink = alpacaDocsLink
                        )
                    }
                )
            },
            details = with(details) {
                LegalStuffStepDetails(
                    termsAndConditions = terms_and_conditions,
                )
            },
            step = step,
        )
}
