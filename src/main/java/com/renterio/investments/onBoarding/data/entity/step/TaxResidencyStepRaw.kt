/*
 * Holds one tax residency onboarding step as decoded from JSON and turns it into the domain
 * TaxResidencyStep through getStep. The options and details default to freshly constructed raw
 * objects when their keys are absent, step is required, and accountType defaults to null.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.renterio.feature.investments.onboarding.data.remote.raw.OnBoardingAccountTypeRaw
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.investments.onBoarding.domain.model.step.TaxResidencyCountry
import com.renterio.investments.onBoarding.domain.model.step.TaxResidencyStep
import com.renterio.investments.onBoarding.domain.model.step.TaxResidencyStepDetails
import com.renterio.investments.onBoarding.domain.model.step.TaxResidencyStepOptions
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import onboarding.step.OnBoardingStepProvider

@JsonClass(generateAdapter = true)
data class TaxResidencyStepRaw(

    @Json(name = "options")
    val options: TaxResidencyStepOptionsRaw = TaxResidencyStepOptionsRaw(),

    @Json(name = "details")
    val details: TaxResidencyStepDetailsRaw = TaxResidencyStepDetailsRaw(),

    @Json(name = "step")
    val step: String,

    @Json(name = "account_type")
    val accountType: OnBoardingAccountTypeRaw? = null,

) : OnBoardingStepProvider {

    /**
     * Copies each raw country field for field into a TaxResidencyCountry and keeps the list order.
     * A null not_us_citizen is treated as false, and tax_id and tax_residency pass through
     * unchanged. accountType is converted only when present, so null stays null.
     */
    override fun getStep(): OnBoardingStep = TaxResidencyStep(
        options = TaxResidencyStepOptions(
            taxResidencyCountries = options.tax_residency_countries.map { countryRaw ->
                TaxResidencyCountry(
                    taxIdTitle = countryRaw.tax_id_title,
                    emoji = countryRaw.emoji,
                    alpha2Code = countryRaw.alpha2_code,
                    name = countryRaw.name,
                )
            },
        ),
        details = TaxResidencyStepDetails(
            notUsCitizen = details.not_us_citizen ?: false,
            taxId = details.tax_id,
            taxResidency = details.tax_residency,
        ),
        step = step,
        accountType = accountType?.toOnBoardingAccountType(),
    )
}
