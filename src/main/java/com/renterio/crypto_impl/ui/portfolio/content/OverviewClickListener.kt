/*
 * Handles taps on the portfolio overview screen by reading and writing the fragment's view model
 * directly, so one listener class can serve several buttons, told apart by type.
 */
package com.renterio.crypto_impl.ui.portfolio.content

import android.view.View
import androidx.lifecycle.viewModelScope
import com.renterio.crypto_impl.ui.portfolio.PortfolioCallbacks
import com.renterio.crypto_impl.ui.portfolio.PortfolioEffect
import com.renterio.crypto_impl.ui.portfolio.PortfolioOverviewState
import com.renterio.crypto_impl.ui.portfolio.PortfolioState
import com.renterio.platform.lifecycle.emitInScope
import kotlinx.coroutines.flow.update

class OverviewClickListener(
    val fragment: CryptoPortfolioOverviewFragment,
    val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // 0 opens discovery; any other type retries loading the overview after a failure
        when (type) {
            0 -> with(fragment.viewModel) { events.emitInScope(viewModelScope, PortfolioEffect.NavigationEffect.ToDiscoveryEffect) }
            else -> with(fragment.viewModel) {
                // A retry is allowed only while the overview is OverviewIdle, the value
                // onOverviewFailed sets.
                if (state.value.overview is PortfolioOverviewState.OverviewIdle) {
                    // Moving to OverviewLoading before the request starts makes later clicks fail
                    // the idle check, so only one retry runs at a time.
                    state.update {
                        it.copy(overview = PortfolioOverviewState.OverviewLoading, buttonsState = PortfolioState.Loaded.INSTANCE)
                    }
                    // The result is handled by a PortfolioCallbacks built on this view model.
                    getCryptoPortfolioOverviewUseCase(
                        viewModelScope,
                        onResult = PortfolioCallbacks(this, 1),
                    )
                }
            }
        }
    }
}
