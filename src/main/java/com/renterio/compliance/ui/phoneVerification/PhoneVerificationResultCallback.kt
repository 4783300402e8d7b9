package com.renterio.compliance.ui.phoneVerification

import android.os.Bundle
import com.renterio.nationalities.domain.model.Country
import com.renterio.platform.view.BaseFragment

/**
 * Two-argument callback of the phone input and phone verification screens, picked by [action].
 */
class PhoneVerificationResultCallback(
    val fragment: BaseFragment,
    val action: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(key: Any?, value: Any?) {
        // Both actions need a String key; any other key throws before a branch runs.
        val requestKey = key as String
        when (action) {
            // Country returned from the country selection screen
            0 -> {
                val bundle = value as Bundle
                val inputFragment = fragment as PhoneInputFragment
                val serializable = bundle.getSerializable("key_retrieved_country")
                // A missing or non-Country value sets the country to null instead of throwing.
                inputFragment.country = serializable as? Country
            }

            // Security input changed: hide a shown error
            else -> {
                val state = (fragment as PhoneVerificationFragment).viewModel.state
                val current = state.value
                // The state is written only while an error is shown, so normal typing does not
                // re-emit an unchanged state.
                if (current != null && current.errorEnabled) {
                    state.value = (
                        state.value?.copy(
                            errorEnabled = false,
                            errorMessage = null,
                        )
                    )
                }
            }
        }
    }
}
