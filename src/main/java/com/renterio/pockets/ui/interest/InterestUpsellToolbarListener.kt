/*
 * Handles the right toolbar button: it posts Continue when the view model reports an account
 * conversion, and NavigateUp otherwise.
 */
package com.renterio.pockets.ui.interest

import com.renterio.ui.view.appbar.PlumToolbar

class InterestUpsellToolbarListener(private val fragment: InterestUpsellFragment) : PlumToolbar.RightClickListener {
    override fun onRightClick() {
        with(fragment) {
            val action = if (viewModel.isAccountConversion) InterestUpsellAction.Continue else InterestUpsellAction.NavigateUp
            viewModel.navigationEvents.setValue(action)
        }
    }
}
