/*
 * Casts receiver to whatever type each branch needs, so pairing a kind with the wrong receiver
 * throws ClassCastException. Kinds 0 and 1 build Koin parameters, 2 sends GoBack, and any other
 * kind reads the logged_in flag.
 */
package com.renterio.banks_impl.ui.institutionlist

import org.koin.core.parameter.parametersOf

// Each kind selects a different lambda body sharing this class.
internal class InstitutionListFragmentLambda(
    private val kind: Int,
    private val receiver: Any,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val fragment = receiver as InstitutionListFragment
            // Parameter order is includeAll, forFs, origin.
            parametersOf(
                fragment.navArgs.includeAll,
                fragment.navArgs.forFs,
                fragment.navArgs.origin
            )
        }
        1 -> parametersOf((receiver as InstitutionListFragment).activity)
        2 -> {
            (receiver as InstitutionListFragment).viewModel.events
                .trySend(InstitutionListNavigation.GoBack)
            Unit
        }
        else -> (receiver as InstitutionListViewModel).sharedPrefsRepository
            .getBoolean("logged_in")
    }
}
