/*
 * Click listener whose mode picks the effect: mode 0 calls the view model's onContinueClicked, and
 * any other mode posts Continue or NavigateUp.
 */
package com.renterio.pockets.ui.interest

import android.view.View

class InterestUpsellClickListener(private val fragment: InterestUpsellFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> fragment.viewModel.onContinueClicked()
            else -> {
                val viewModel = fragment.viewModel
                // Same choice as InterestUpsellToolbarListener and the default branch of
                // InterestUpsellLazyAction, so these three must change together.
                val action = if (viewModel.isAccountConversion) InterestUpsellAction.Continue else InterestUpsellAction.NavigateUp
                viewModel.navigationEvents.setValue(action)
            }
        }
    }
}
