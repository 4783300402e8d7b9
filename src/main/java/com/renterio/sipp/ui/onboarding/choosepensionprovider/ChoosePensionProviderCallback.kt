/*
 * Bundles several fragment actions behind one zero-argument function and picks the action by
 * caseIndex each time it is invoked. Case 0 hides the keyboard and navigates up. Case 1 builds
 * injection parameters from the provider array. Case 2 builds the list adapter. Any other index
 * opens the add-missing-provider screen.
 */
package com.renterio.sipp.ui.onboarding.choosepensionprovider

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.res.ViewIds
import app.ui.util.hideKeyboard
import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope
import org.koin.core.parameter.parametersOf

class ChoosePensionProviderCallback(
    val fragment: ChoosePensionProviderFragment,
    val caseIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            fragment.binding.root.hideKeyboard()
            fragment.findNavController().navigateUp()
            // Yields Unit so this branch returns no value, rather than the result of navigateUp.
            Unit
        }
        1 -> parametersOf(fragment.args.pensionProviders)
        // Selecting a provider emits ProviderSelected on the view model's events. The not-shown
        // row reuses this class with index 3, which falls through to the else branch.
        2 -> ProviderAdapter(
            { providerName: String -> fragment.viewModel.events.emitInScope(fragment.viewModel.viewModelScope, ChoosePensionProviderEvent.ProviderAction.ProviderSelected(providerName)) },
            { ChoosePensionProviderCallback(fragment, 3)() },
        )
        else -> fragment.findNavController().navigate(
            ActionOnlyNavDirections(ViewIds.action_choosePensionProviderFragment_to_addMissingProviderFragment),
        )
    }
}
