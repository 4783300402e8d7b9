/*
 * On each toolbar text change, filters the view model's full provider array by a case-insensitive
 * substring and pushes a new state, with "*" appended, into filteredState.
 */
package com.renterio.sipp.ui.onboarding.choosepensionprovider

import androidx.lifecycle.viewModelScope
import app.binding.onboarding.SippChoosePensionProviderBinding
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.ui.view.appbar.PlumToolbar

class SearchTextListener(
    val fragment: ChoosePensionProviderFragment,
    binding: SippChoosePensionProviderBinding,
) : PlumToolbar.ToolbarListener {
    override fun onTextChanged(charSequence: CharSequence) {
        val viewModel = fragment.viewModel
        val text = charSequence.toString()
        val scope = viewModel.viewModelScope
        val filteredProviders = ArrayList<String>()
        // Scans the full array rather than the previous result, so deleting characters widens the
        // list again.
        for (provider in viewModel.providers) {
            // For example, the text "an" keeps "Banner" and "ANCHOR" but drops "Oak".
            if (provider.contains(text, ignoreCase = true)) {
                filteredProviders.add(provider)
            }
        }
        // "*" stays last so the list always ends with the "name not shown" row
        val state = ChoosePensionProviderState(filteredProviders + "*")
        viewModel.filteredState.emitInScope(scope, state)
    }
}
