/*
 * Models the about-you onboarding step as decoded from JSON and turns it into the domain
 * AboutYouStep through getStep. A missing "details" falls back to an empty
 * AboutYouStepDetailsRaw(), "step" has no default and is required, and "account_type" may be
 * absent or null.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.renterio.feature.investments.onboarding.data.remote.raw.OnBoardingAccountTypeRaw
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.investments.onBoarding.domain.model.step.AboutYouStep
import com.renterio.investments.onBoarding.domain.model.step.AboutYouStepDetails
import com.renterio.investments.onBoarding.domain.model.step.Address
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import onboarding.step.OnBoardingStepProvider

@JsonClass(generateAdapter = true)
data class AboutYouStepRaw(

    @Json(name = "details")
    val details: AboutYouStepDetailsRaw = AboutYouStepDetailsRaw(),

    @Json(name = "step")
    val step: String,

    @Json(name = "account_type")
    val accountType: OnBoardingAccountTypeRaw? = null

) : OnBoardingStepProvider {

    /**
     * Copies each address field into the domain Address, renaming postal_code to postalCode; the
     * account type is converted only when present and stays null otherwise.
     */
    override fun getStep(): OnBoardingStep {

        val address = details.address

        return AboutYouStep(

            details = AboutYouStepDetails(

                address = Address(

                    city = address.city,

                    line3 = address.line3,

                    country = address.country,

                    line1 = address.line1,

                    line2 = address.line2,

                    postalCode = address.postal_code,
                ),

                dateOfBirth = details.date_of_birth,
            ),

            step = step,

            accountType = accountType?.let { it.toOnBoardingAccountType() },
        )
    }
}
