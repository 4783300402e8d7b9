/*
 * Handles taps on the right side of the manage subscription toolbar by emitting GoHome in the view
 * model's scope.
 */
package com.renterio.subscription_impl.view.fragments

import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.subscription_impl.view.models.ManageSubscriptionView
import com.renterio.subscription_impl.view.viewmodel.ManageSubscriptionViewModel
import com.renterio.ui.view.appbar.PlumToolbar

class ManageSubscriptionToolbarListener(private val fragment: ManageSubscriptionFragment, private val action: Int) : PlumToolbar.RightClickListener {
    override fun onRightClick() {
        val owner = fragment
        var viewModel: ManageSubscriptionViewModel
        // Both branches emit GoHome, so every action value leads to the same navigation effect.
        when (action) {
            0 -> {
                // The view model is looked up on the fragment at tap time, and the effect is
                // launched in viewModelScope instead of the caller's context.
                viewModel = owner.viewModel
                viewModel.effects.emitInScope(viewModel.viewModelScope, ManageSubscriptionView.Effect.Navigation.GoHome)
            }
            else -> {
                viewModel = owner.viewModel
                viewModel.effects.emitInScope(viewModel.viewModelScope, ManageSubscriptionView.Effect.Navigation.GoHome)
            }
        }
    }
}
