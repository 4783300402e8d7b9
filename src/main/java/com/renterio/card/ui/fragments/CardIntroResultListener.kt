/*
 * Reacts to fragment results by asking the fragment's view model to fetch user details again. The
 * request key is ignored, and only the constructor index and the bundle contents decide.
 */
package com.renterio.card.ui.fragments

import android.os.Bundle
import com.renterio.compliance.domain.models.KycFeatureStatus

// Fragment result listener: index 0 handles the KYC result, any other index the phone result.
class CardIntroResultListener(
    val fragment: CardIntroFragment,
    val index: Int
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        when (index) {
            0 -> {
                val result = bundle.getSerializable("key_kyc_status")
                // Any KycFeatureStatus value triggers the refresh, whichever status it holds; a
                // missing or differently typed value does nothing.
                if (result is KycFeatureStatus) {
                    fragment.viewModel.fetchUserDetails()
                }
            }
            else -> {
                val result = bundle.getSerializable("key_phone_status")
                // Only a stored true refreshes; false, a missing key or a non-Boolean value leaves
                // the details as they are.
                if (result is Boolean && result) {
                    fragment.viewModel.fetchUserDetails()
                }
            }
        }
    }
}
