/*
 * Start handler: it switches the screen to loading at once, then runs the onboarding load in the
 * view model's scope so the load outlives the click.
 */
package com.renterio.money_market_fund_impl.ui.explainerScreen

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StartClickedAction(private val viewModel: MmfExplainerViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.state.update { MmfExplainerView.State.Loading }
        viewModel.viewModelScope.launch { viewModel.loadOnBoarding() }
    }
}
