package com.renterio.home.ui.home

import com.renterio.compliance.domain.models.KYC
import com.renterio.core.Failure

class KycUpdateHandler(
    private val helper: KycHelper,
    private val onUpdate: (KYC?) -> Unit
) : (KYC) -> Unit {
    /**
     * KycHelper decides what reaches onUpdate for a loaded KYC.
     */
    override fun invoke(kyc: KYC) {
        helper.emitKycState(kyc, onUpdate)
    }
}

class KycFailureHandler(
    private val onUpdate: (KYC?) -> Unit
) : (Failure) -> Unit {
    /**
     * Any failure reports null.
     */
    override fun invoke(failure: Failure) {
        onUpdate(null)
    }
}
