/*
 * One Function0 type whose kind picks the result: 0 and 1 return Koin parameter holders (the
 * onboarding flag and the host activity), and every other value navigates up and returns Unit.
 */
package com.renterio.money_market_fund_impl.ui.fundDetailsScreen

import androidx.navigation.fragment.findNavController
import org.koin.core.parameter.parametersOf

// Callbacks of MmfDetailsFragment, selected by kind
class MmfDetailsFragmentAction(val fragment: MmfDetailsFragment,
                               val kind: Int) : Function0<Any> {

    override fun invoke(): Any {
        return when(kind) {
            0 -> parametersOf(fragment.args.isOnboarding)
            1 -> parametersOf(fragment.activity)
            else -> {
                fragment.findNavController().navigateUp()
                Unit
            }
        }
    }
}
