/*
 * Picks its behaviour once, by index, when it is built: one branch returns a Parameters made from
 * the resolver's regularId and edit navigation arguments, and the others send a go-back message
 * into a fragment's view model and return Unit.
 */
package com.renterio.regulars_impl.ui.fragments

import com.renterio.platform.view.BaseFragment
import com.renterio.regulars_impl.ui.models.RegularsView
import com.renterio.regulars_impl.ui.models.SelectCategoryActions
import di.Parameters

// index: 0 builds the parameters for RegularsDestinationResolver, 1 goes back from RegularsFragment,
// anything else goes back from SelectCategoryFragment
internal class GoBackCallback(
    private val fragment: BaseFragment,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                // Each branch casts the fragment to the type its index expects, so a mismatched
                // pairing throws ClassCastException when the callback is invoked, not when it is
                // built.
                val resolver = fragment as RegularsDestinationResolver
                Parameters.of(resolver.navArgs.regularId, resolver.navArgs.edit)
            }
            1 -> {
                (fragment as RegularsFragment).viewModel.effects.send(RegularsView.Effect.NavigateTo.GoBack)
                Unit
            }
            else -> {
                (fragment as SelectCategoryFragment).viewModel.actions.send(SelectCategoryActions.GO_BACK)
                Unit
            }
        }
    }
}
