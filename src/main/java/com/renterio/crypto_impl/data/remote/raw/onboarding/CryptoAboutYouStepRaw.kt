/*
 * Maps the parsed about-you step into the domain CryptoAboutYouStep, converting the raw phone
 * record into a PhoneNumber and passing the step string through unchanged.
 */
package com.renterio.crypto_impl.data.remote.raw.onboarding

import com.renterio.crypto.domain.models.CryptoAboutYouDetails
import com.renterio.crypto.domain.models.CryptoAboutYouStep
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.user.domain.model.PhoneNumber
import com.squareup.moshi.JsonClass
import onboarding.step.OnBoardingStepProvider

@JsonClass(generateAdapter = true)
data class CryptoAboutYouStepRaw(
    val details: CryptoAboutYouStepDetailsRaw,
    val step: String
) : OnBoardingStepProvider {
    /**
     * A missing phone gives a null phoneNumber; otherwise country_code and number are copied field
     * by field into PhoneNumber.
     */
    override fun getStep(): OnBoardingStep = CryptoAboutYouStep(
        details = CryptoAboutYouDetails(
            phoneNumber = details.phone?.let { phoneRaw ->
                PhoneNumber(
                    countryCode = phoneRaw.country_code,
                    number = phoneRaw.number
                )
            }
        ),
        step = step
    )
}
