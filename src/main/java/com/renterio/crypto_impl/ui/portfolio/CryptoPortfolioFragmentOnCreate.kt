/*
 * Starts a coroutine in the view model's scope to emit the order-flow-completed effect, so callers
 * need not suspend.
 */
package com.renterio.crypto_impl.ui.portfolio

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun CryptoPortfolioFragment.launchOrderFlowCompleted() {
    val viewModel = viewModel
    viewModel.viewModelScope.launch {
        viewModel.emitOrderFlowCompleted()
    }
}
