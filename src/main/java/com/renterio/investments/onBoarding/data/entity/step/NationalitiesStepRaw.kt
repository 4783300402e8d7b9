/*
 * Turns the decoded nationalities step into the domain OnBoardingStep, copying each raw
 * nationality into a Nationality and passing the details, step name and account type through.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.renterio.feature.investments.onboarding.data.remote.raw.OnBoardingAccountTypeRaw
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.investments.onBoarding.domain.model.step.NationalitiesStep
import com.renterio.investments.onBoarding.domain.model.step.NationalitiesStepDetails
import com.renterio.investments.onBoarding.domain.model.step.NationalitiesStepOptions
import com.renterio.nationalities.domain.model.Nationality
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import onboarding.step.OnBoardingStepProvider

/**
 * Only "step" lacks a default, so it is the one key the JSON must contain. The other properties
 * fall back to empty objects or null.
 */
@JsonClass(generateAdapter = true)
data class NationalitiesStepRaw(
    @Json(name = "options")
    val options: NationalitiesStepOptionsRaw = NationalitiesStepOptionsRaw(),
    @Json(name = "details")
    val details: NationalitiesStepDetailsRaw = NationalitiesStepDetailsRaw(),
    @Json(name = "step")
    val step: String,
    @Json(name = "account_type")
    val accountType: OnBoardingAccountTypeRaw? = null,
) : OnBoardingStepProvider {

    override fun getStep(): OnBoardingStep {
        return NationalitiesStep(
            options = NationalitiesStepOptions(
                nationalities = options.nationalities.map {
                    // alpha2_code becomes code and emoji becomes flag. List order is kept, and an
                    // empty options list gives an empty result.
                    Nationality(
                        name = it.name,
                        code = it.alpha2_code,
                        flag = it.emoji,
                    )
                }
            ),
            details = NationalitiesStepDetails(
                nationalities = details.nationalities,
            ),
            step = step,
            accountType = accountType?.toOnBoardingAccountType(),
        )
    }
}
