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

/**
 * options and details fall back to their no-argument instances when their keys are absent. step
 * has no default, so parsing fails without it.
 */
@JsonClass(generateAdapter = true)
internal data class TaxResidencyStepRaw(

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
     * A null notUsCitizen becomes false, and a null accountType stays null instead of being
     * converted. An empty country list maps to empty options.
     */
    override fun getStep(): OnBoardingStep = TaxResidencyStep(
        options = TaxResidencyStepOptions(
            taxResidencyCountries = options.taxResidencyCountries.map { countryRaw ->
                TaxResidencyCountry(
                    taxIdTitle = countryRaw.taxIdTitle,
                    emoji = countryRaw.emoji,
                    alpha2Code = countryRaw.alpha2Code,
                    name = countryRaw.name,
                )
            },
        ),
        details = TaxResidencyStepDetails(
            notUsCitizen = details.notUsCitizen ?: false,
            taxId = details.taxId,
            taxResidency = details.taxResidency,
        ),
        step = step,
        accountType = accountType?.toOnBoardingAccountType(),
    )
}
