package ui

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

// Tells the parent fragment that funds onboarding was aborted, then navigates up
fun Fragment.abortFundsOnboarding() {
	// The bundle is empty because the key alone signals the abort.
	parentFragmentManager.setFragmentResult("KEY_FUNDS_ON_BOARDING_ABORTED", bundleOf())
	findNavController().navigateUp()
}
