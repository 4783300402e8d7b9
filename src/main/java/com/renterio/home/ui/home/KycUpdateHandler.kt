/*
 * Adapters that turn KYC load results into the VerificationState callback: a loaded KYC goes
 * through emitKycState, and a Failure reports null instead.
 */
package com.renterio.home.ui.home

import com.renterio.compliance.domain.models.KYC
import com.renterio.compliance.ui.verification.VerificationState
import com.renterio.home.ui.home.KycHelper.Companion.emitKycState
import com.renterio.core.Failure

class KycUpdateHandler(
    private val helper: KycHelper,
    private val onUpdate: (VerificationState?) -> Unit
) : (KYC) -> Unit {
    override fun invoke(kyc: KYC) {
        kyc.emitKycState(onUpdate)
    }
}

class KycFailureHandler(
    private val onUpdate: (VerificationState?) -> Unit
) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        // Failure details are ignored, so every failure maps to null.
        onUpdate(null)
    }
}
