/*
 * When invoked as a function, emits the back-navigation effect in the view model's scope; it
 * triggers no refetch.
 */
package com.renterio.crypto_impl.ui.portfolio

import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope

class PortfolioRetryAction(private val fragment: CryptoPortfolioFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.events.emitInScope(viewModel.viewModelScope, PortfolioEffect.NavigationEffect.BackEffect)
    }

}
