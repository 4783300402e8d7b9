/*
 * Dispatches a click to a view-model action chosen by actionId: refetching the portfolio, going
 * back, opening discovery, opening the sell picker, or starting a performance load. Each branch
 * reads the fragment's view model at click time. It then either updates the state flow or emits an
 * effect in the view-model scope, often after tracking an analytics event.
 */
package com.renterio.crypto_impl.ui.portfolio

import android.view.View
import androidx.lifecycle.viewModelScope
import com.renterio.crypto_impl.ui.analytics.CryptoAnalytics
import com.renterio.platform.lifecycle.emitInScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PortfolioClickListener(private val fragment: CryptoPortfolioFragment, private val actionId : Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(actionId){
            // Refetch: content is shown with performance loading before the fetch starts, and
            // fetchPortfolio later sets the screen state from the result.
            0 -> {
                val viewModel = fragment.viewModel
                viewModel.state.update {
                    it.copy(
                        screenState = PortfolioScreenState.ScreenContent,
                        performance = PortfolioPerformanceState.PerformanceLoading,
                        buttonsState = PortfolioState.Loaded.INSTANCE,
                    )
                }
                viewModel.viewModelScope.launch { viewModel.fetchPortfolio() }
            }
            // Back navigation, with no analytics event.
            1 -> {
                val viewModel = fragment.viewModel
                viewModel.events.emitInScope(viewModel.viewModelScope, PortfolioEffect.NavigationEffect.BackEffect)
            }
            // Cases 2 and 4 behave the same: both track an INVEST tap and open discovery.
            2 -> {
                val viewModel = fragment.viewModel
                viewModel.trackEvent(CryptoAnalytics.Event.CRYPTO_TAP_BUTTON, listOf(CryptoAnalytics.Page.PORTFOLIO, CryptoAnalytics.Button.INVEST))
                viewModel.events.emitInScope(viewModel.viewModelScope, PortfolioEffect.NavigationEffect.ToDiscoveryEffect)
            }
            3 -> {
                val viewModel = fragment.viewModel
                // Selling needs a portfolio with holdings; any other overview state ignores the
                // click and tracks nothing.
                val overview = viewModel.state.value.overview
                when (overview) {
                    is PortfolioOverviewState.WithHoldings -> {
                        viewModel.trackEvent(CryptoAnalytics.Event.CRYPTO_TAP_BUTTON, listOf(CryptoAnalytics.Page.PORTFOLIO, CryptoAnalytics.Button.SELL))
                        viewModel.events.emitInScope(viewModel.viewModelScope, PortfolioEffect.ShowInvestmentPickerEffect(overview.assets))
                    }
                    else -> {
                        //NOOP
                    }
                }
            }
            4 -> {
                val viewModel = fragment.viewModel
                viewModel.trackEvent(CryptoAnalytics.Event.CRYPTO_TAP_BUTTON, listOf(CryptoAnalytics.Page.PORTFOLIO, CryptoAnalytics.Button.INVEST))
                viewModel.events.emitInScope(viewModel.viewModelScope, PortfolioEffect.NavigationEffect.ToDiscoveryEffect)
            }
            // Search also opens discovery but is tracked as a SEARCH tap.
            5 -> {
                val viewModel = fragment.viewModel
                viewModel.trackEvent(CryptoAnalytics.Event.CRYPTO_TAP_BUTTON, listOf(CryptoAnalytics.Page.PORTFOLIO, CryptoAnalytics.Button.SEARCH))
                viewModel.events.emitInScope(viewModel.viewModelScope, PortfolioEffect.NavigationEffect.ToDiscoveryEffect)
            }
            else -> {
                val viewModel = fragment.viewModel
                if (viewModel.state.value.performance is PortfolioPerformanceState.PerformanceIdle) {
                    // State leaves PerformanceIdle before the request starts, so a repeated click
                    // does not start a second request until the state is idle again.
                    viewModel.state.update {
                        it.copy(performance = PortfolioPerformanceState.PerformanceEmpty)
                    }
                    // This 0 is PortfolioCallbacks' own argument, separate from this listener's
                    // actionId 0.
                    val performanceCallback = PortfolioCallbacks(viewModel, 0)
                    viewModel.getCryptoPortfolioPerformanceUseCase(viewModel.viewModelScope, onResult = performanceCallback)
                }
            }
        }
    }

}
