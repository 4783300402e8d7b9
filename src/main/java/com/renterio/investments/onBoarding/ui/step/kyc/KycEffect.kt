/*
 * One-shot events the KYC step emits: open a KYC flow, move on to the next onboarding step, or
 * show an error.
 */
package com.renterio.investments.onBoarding.ui.step.kyc

import com.renterio.compliance.domain.models.KycFeatureType
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

sealed class KycEffect {
    data class OpenKycFlow(val kycFeatureType: KycFeatureType) : KycEffect()

    data class NavigateToNextStep(val onBoardingId: String, val step: OnBoardingStep) :
        KycEffect()

    /**
     * The message may be null.
     */
    data class MessageError(val message: String? = null) : KycEffect()
}
