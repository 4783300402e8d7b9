/*
 * Switches the portfolio's buying buttons according to whether the portfolio state is loaded.
 * Collection runs only while the lifecycle owner is at least in the given state and restarts each
 * time it gets back there.
 */
package com.renterio.crypto_impl.ui.portfolio

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun Flow<PortfolioState>.observeInvestButtonsFlow(
    fragment: CryptoPortfolioFragment,
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
) {
    lifecycleOwner.repeatOnLifecycle(lifecycleState) {
        // Equal consecutive states are dropped, so the visibilities are only rewritten when the
        // state actually changes.
        this@observeInvestButtonsFlow.distinctUntilChanged().collect { portfolioState ->
            val isLoaded = portfolioState is PortfolioState.Loaded

            with(fragment.binding) {
                // In any state other than Loaded, pmbInvest and pmbSell are shown; in Loaded only
                // pmbOnlyInvest is. The two layouts are never visible together.
                pmbInvest.visibility = if (!isLoaded) View.VISIBLE else View.GONE
                pmbSell.visibility = if (!isLoaded) View.VISIBLE else View.GONE
                pmbOnlyInvest.visibility = if (isLoaded) View.VISIBLE else View.GONE
            }
        }
    }
}
