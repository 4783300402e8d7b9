/*
 * Handles a fragment result that carries a KYC status. When the status is a KycFeatureStatus, it
 * resubmits the view model's current step.
 */
package com.renterio.investments.onBoarding.ui.step.kyc

import android.os.Bundle
import com.renterio.compliance.domain.models.KycFeatureStatus

class KycStatusResultListener(private val fragment: KycFragment) : (String, Bundle) -> Unit {
    override fun invoke(key: String, result: Bundle) {
        val method = result.getSerializable("key_kyc_status")
        // Any other value, or a missing one, is ignored.
        if (method is KycFeatureStatus) {
            updateStep(fragment.viewModel)
        }
    }

    private fun updateStep(viewModel: KycViewModel) = with(viewModel){ updateStep(stepDetails) }
}
