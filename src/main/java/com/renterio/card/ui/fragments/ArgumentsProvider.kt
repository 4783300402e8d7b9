/*
 * Builds injection parameters for a card fragment picked by a numeric index. Each case casts
 * target to the type it expects, so a target that does not match its index fails with
 * ClassCastException when invoke runs, not at construction.
 */
package com.renterio.card.ui.fragments

import com.renterio.card.ui.models.TermsView
import app.deeplink.actions.SplitterActionParams
import injection.Parameters

/**
 * Supplies the view model parameters of the card fragments, chosen by [index];
 * for TermsFragment it navigates back instead.
 */
class ArgumentsProvider(
    private val target: Any,
    private val index: Int,
) : () -> Any {

    override fun invoke(): Any = when (index) {
        0 -> Parameters.parametersOf((target as CardActivatedFragment).args.params)
        1 -> Parameters.parametersOf(target as SplitterActionParams)
        2 -> Parameters.parametersOf((target as CardActivationFragment).args.params)
        3 -> Parameters.parametersOf((target as CardActivationIntroFragment).args.params)
        4 -> Parameters.parametersOf((target as CardIntroFragment).args.params)
        5 -> Parameters.parametersOf((target as NavigationResolverFragment).args.params)
        else -> {
            // Every index other than 0 through 5 lands here. It passes false to Back and returns
            // Unit, not parameters.
            val viewModel = (target as TermsFragment).viewModel
            viewModel.effects.k(TermsView.Effect.Navigate.Back(false))
            Unit
        }
    }
}
