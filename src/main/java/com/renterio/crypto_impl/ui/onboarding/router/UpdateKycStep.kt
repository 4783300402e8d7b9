/*
 * Saves a copy of the given KYC step marked complete under the view model's onboardingId, then
 * sends the result to handleResult.
 */
package com.renterio.crypto_impl.ui.onboarding.router

import com.renterio.crypto.domain.models.CryptoKycStep

internal suspend fun RouterViewModel.updateKycStep(step: CryptoKycStep) {
    lw.h_2.k(onboardingRepository.saveStep(onboardingId, step.copy(complete = true)))
        .collect(UpdateKycStepCollector(this@updateKycStep))
}
