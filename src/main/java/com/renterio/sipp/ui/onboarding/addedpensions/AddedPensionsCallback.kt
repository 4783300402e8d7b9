/*
 * Bundles several small screen actions into one function object: navigating up, building Koin
 * parameters from the fragment's navigation arguments, creating the pension adapter, or clearing
 * the view model's loading flag. Each branch casts the owner, so passing the wrong owner for a
 * kind throws ClassCastException.
 */
package com.renterio.sipp.ui.onboarding.addedpensions

import androidx.navigation.fragment.findNavController
import org.koin.core.parameter.parametersOf

class AddedPensionsCallback(
        private val owner: Any,
        private val kind: Int,
) : () -> Any {
        // kind selects the action; the owner is the fragment for 0..2 and the view model otherwise
        override fun invoke(): Any = when (kind) {
            0 -> { (owner as com.renterio.sipp.ui.onboarding.addedpensions.AddedPensionsFragment).findNavController().navigateUp(); Unit }
            1 -> { val fragment = owner as com.renterio.sipp.ui.onboarding.addedpensions.AddedPensionsFragment
                // The parameters are positional, onBoardingId first and stepDetails second, so
                // whatever consumes them must read them in that order.
                parametersOf(*arrayOf<Any>(fragment.navArgs.value.onBoardingId, fragment.navArgs.value.stepDetails))
            }
            2 -> PensionAdapter(com.renterio.sipp.ui.onboarding.addedpensions.AddedPensionsHandler(owner as com.renterio.sipp.ui.onboarding.addedpensions.AddedPensionsFragment, 2))
            else -> run { val viewModel = owner as com.renterio.sipp.ui.onboarding.addedpensions.AddedPensionsViewModel
                // retry until the loading flag is cleared atomically
                while (true) { val s = viewModel.state; val c = s.value; if (s.compareAndSet(c, c.copy(isLoading = false))) break }
            }
        }
}
