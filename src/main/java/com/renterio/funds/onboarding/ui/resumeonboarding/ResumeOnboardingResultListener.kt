/*
 * Reacts to a fragment result according to the mode fixed at construction. It either starts a new
 * fetch of the last onboarding step through the fragment's view model or navigates back. It
 * ignores the request key and the bundle.
 */
package com.renterio.funds.onboarding.ui.resumeonboarding

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch

class ResumeOnboardingResultListener(
    private val fragment: ResumeOnboardingFragment,
    private val mode: Int
) : (requestKey: String, result: Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        // Mode 0 launches work in the fragment's lifecycle scope; any other mode navigates up.
        when (mode) {
            // fetchLastOnboardingStep starts its own coroutine on viewModelScope.
            0 -> fragment.lifecycleScope.launch {
                fragment.viewModel.fetchLastOnboardingStep()
            }
            else -> fragment.findNavController().navigateUp()
        }
    }
}
