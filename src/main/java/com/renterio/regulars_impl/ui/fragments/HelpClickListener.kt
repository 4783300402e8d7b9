/*
 * Handles the toolbar's right-button click by sending a help request through the view model of the
 * fragment type that index selects: an action for RegularFragment and SelectCategoryFragment, an
 * effect for RegularsFragment.
 */
package com.renterio.regulars_impl.ui.fragments

import com.renterio.platform.view.BaseFragment
import com.renterio.regulars_impl.ui.models.RegularViewActions
import com.renterio.regulars_impl.ui.models.RegularsView
import com.renterio.regulars_impl.ui.models.SelectCategoryActions
import com.renterio.ui.view.appbar.PlumToolbar

// index: 0 for RegularFragment, 1 for RegularsFragment, anything else for SelectCategoryFragment
internal class HelpClickListener(
    private val fragment: BaseFragment,
    private val index: Int,
) : PlumToolbar.RightClickListener {
    override fun onRightClick() {
        // Any index other than 0 or 1 expects a SelectCategoryFragment, and a fragment of another
        // type makes the cast throw on click.
        when (index) {
            0 -> {
                (fragment as RegularFragment).viewModel.actions.send(RegularViewActions.OpenHelp)
            }
            1 -> {
                (fragment as RegularsFragment).viewModel.effects.send(RegularsView.Effect.ShowHelp)
            }
            else -> {
                (fragment as SelectCategoryFragment).viewModel.actions.send(SelectCategoryActions.OPEN_HELP)
            }
        }
    }
}
