/*
 * A () -> Any whose mode selects the result. Mode 0 gives Koin parameters built from the
 * fragment's navigation args, and mode 1 gives parameters holding the fragment's activity. Any
 * other mode posts a navigation action and returns Unit.
 */
package com.renterio.pockets.ui.interest

import org.koin.core.parameter.parametersOf

class InterestUpsellLazyAction(private val fragment: InterestUpsellFragment, private val mode: Int) : () -> Any {
    override fun invoke(): Any = when (mode) {
        0 -> parametersOf(fragment.args.canNavigateToInterestTerms, fragment.args.canNavigateHome)
        1 -> parametersOf(fragment.activity)
        else -> {
            val viewModel = fragment.viewModel
            val action = if (viewModel.isAccountConversion) InterestUpsellAction.Continue else InterestUpsellAction.NavigateUp
            viewModel.navigationEvents.setValue(action)
            Unit
        }
    }
}
