/*
 * Adapts the fragment for the screen. One function object builds the view model's Koin parameters
 * from the fragment's arguments, and the other navigates up.
 */
package com.renterio.vrp_impl.ui.unsupportedBanks

import androidx.navigation.fragment.findNavController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** Supplies the view model's parameters from the fragment's navigation arguments. */
class NavigationContentImpl(
    private val fragment: UnsupportedBanksFragment,
) : () -> ParametersHolder {
    /**
     * Values are handed over in this order, logo first, matching the view model's bankLogo,
     * bankName order. Both are Strings, so a swap would still compile.
     */
    override fun invoke(): ParametersHolder = parametersOf(fragment.args.bankLogo, fragment.args.bankName)
}

class BackContentImpl(
    private val fragment: UnsupportedBanksFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
