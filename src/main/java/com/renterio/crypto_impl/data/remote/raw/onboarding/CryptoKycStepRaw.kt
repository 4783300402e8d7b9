/*
 * Carries a step name with its KYC details and, as an OnBoardingStepProvider, converts them to a
 * CryptoKycStep.
 */
package com.renterio.crypto_impl.data.remote.raw.onboarding

import com.renterio.crypto.domain.models.CryptoKycStep
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.squareup.moshi.JsonClass
import onboarding.step.OnBoardingStepProvider

@JsonClass(generateAdapter = true)
data class CryptoKycStepRaw(
    val details: CryptoKycStepDetailsRaw,
    val step: String
) : OnBoardingStepProvider {
    override fun getStep(): OnBoardingStep {
        // A missing or null kyc_verification is passed on as false.
        return CryptoKycStep(
            details.kyc_verification ?: false,
            step
        )
    }

}
