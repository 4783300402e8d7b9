/*
 * Models the raw JSON of the ETF legal step and maps it to the domain EtfLegalStuffStep through
 * getStep. options, details and step are required. account_type may be absent or null, and in
 * either case it ends up null.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.renterio.feature.investments.onboarding.data.remote.raw.OnBoardingAccountTypeRaw
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.investments.onBoarding.domain.model.step.EtfLegalStuffStep
import com.renterio.investments.onBoarding.domain.model.step.EtfLegalStuffStepDetails
import com.renterio.investments.onBoarding.domain.model.step.EtfLegalStuffStepOptions
import com.renterio.investments.onBoarding.domain.model.step.EtfLegalStuffStepOptionsLink
import onboarding.step.OnBoardingStepProvider

@JsonClass(generateAdapter = true)
data class EtfLegalStuffStepRaw(
    @Json(name = "options") val options: EtfLegalStuffStepOptionsRaw,
    @Json(name = "details") val details: EtfLegalStuffStepDetailsRaw,
    @Json(name = "step") val step: String,
    @Json(name = "account_type") val accountType: OnBoardingAccountTypeRaw? = null,
) : OnBoardingStepProvider {

    /**
     * Copies field by field into domain types. Links keep their order, an empty list stays empty,
     * and a null account type stays null rather than being converted.
     */
    override fun getStep(): OnBoardingStep = EtfLegalStuffStep(
        options = EtfLegalStuffStepOptions(
            links = options.links.map { link ->
                EtfLegalStuffStepOptionsLink(
                    title = link.title,
                    url = link.url
                )
            }
        ),
        details = EtfLegalStuffStepDetails(
            termsAndConditions = details.termsAndConditions
        ),
        step = step,
        accountType = accountType?.toOnBoardingAccountType()
    )
}
