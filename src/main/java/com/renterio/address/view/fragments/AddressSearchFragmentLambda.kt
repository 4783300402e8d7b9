/*
 * Wraps one of two search-fragment actions in a no-argument function, chosen by index. Index 0
 * sends the Back effect to the view model and returns Unit. Any other index returns the postalCode
 * navigation argument passed through StringFormatter.formatString.
 */
package com.renterio.address.view.fragments

import com.renterio.address.view.models.AddressSearchView
import com.renterio.address.view.viewmodels.AddressSearchViewModel
import formatting.StringFormatter

class AddressSearchFragmentLambda(private val fragment: AddressSearchFragment, private val index: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (index) {
            0 -> {
                (fragment.viewModel as AddressSearchViewModel).effects.send(AddressSearchView.Effect.Navigate.Back)
                return Unit
            }
            else -> {
                return StringFormatter.formatString(
                    fragment.navArgs.postalCode)
            }
        }
    }
}
