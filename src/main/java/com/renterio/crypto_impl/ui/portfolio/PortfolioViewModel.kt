/*
 * Holds the portfolio screen's state as a MutableStateFlow and its one-off effects as a
 * MutableSharedFlow, and turns use-case results into that state. Each loading callback replaces
 * only its own slice of PortfolioUiState through copy, so the overview and performance parts
 * change on their own. On failure, the error is first reported through trackError, then the state
 * falls back to an idle value that the overview retry click checks for.
 */
package com.renterio.crypto_impl.ui.portfolio

import androidx.lifecycle.ViewModel
import analytics.tracking.AnalyticsTracker
import app.analytics.param.ReasonParam
import app.crypto.coindetails.PriceChange
import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter
import com.renterio.analytics.models.ALL_EXCEPT_FIREBASE
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.core.Failure
import com.renterio.crypto.domain.models.CryptoPerformance
import com.renterio.crypto.domain.models.CryptoPerformanceEntry
import com.renterio.crypto.domain.models.CryptoPortfolioOverview
import com.renterio.crypto.domain.usecases.GetCryptoPortfolioOverviewUseCase
import com.renterio.crypto.domain.usecases.GetCryptoPortfolioPerformanceUseCase
import com.renterio.crypto.domain.usecases.GetCryptoPortfolioUseCase
import com.renterio.crypto_impl.ui.analytics.CryptoAnalytics
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * @param getCryptoPortfolioUseCase Fetches the user's current crypto holdings
 * @param getCryptoPortfolioPerformanceUseCase Fetches the portfolio performance over time
 * @param getCryptoPortfolioOverviewUseCase Fetches the current portfolio overview
 */

class PortfolioViewModel(
    val getCryptoPortfolioUseCase: GetCryptoPortfolioUseCase,
    val getCryptoPortfolioPerformanceUseCase: GetCryptoPortfolioPerformanceUseCase,
    val getCryptoPortfolioOverviewUseCase: GetCryptoPortfolioOverviewUseCase,
    val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    val state = MutableStateFlow(PortfolioUiState())
    /**
     * Created with default settings, so there is no replay: an effect emitted while nothing
     * collects is not delivered to a later collector.
     */
    val events = MutableSharedFlow<PortfolioEffect>()
    fun updateOverview(overview: CryptoPortfolioOverview) {
        // A Data overview shows its investments and stats with buttons state Empty; every other
        // overview variant shows OverviewEmpty with buttons state Loaded.
        val (overviewState, buttonsState) = when (overview) {
            is CryptoPortfolioOverview.Data -> PortfolioOverviewState.WithHoldings(
                assets = overview.investments,
                stats = overview.stats,
            ) to PortfolioState.Empty.INSTANCE

            else -> PortfolioOverviewState.OverviewEmpty to PortfolioState.Loaded.INSTANCE
        }
        // update applies the copy as an atomic read-modify-write, so fields changed at the same
        // time by the performance callbacks are not lost.
        state.update {
            it.copy(
                overview = overviewState,
                buttonsState = buttonsState
            )
        }
    }

    fun onOverviewFailed(error: Failure) {
        // When the failure carries no message, a fixed reason is reported instead.
        trackError(error.failureMessage ?: "fetch_portfolio_overview_failed")
        // OverviewIdle is the only overview value for which the retry click in
        // OverviewClickListener starts a new request.
        state.update {
            it.copy(
                overview = PortfolioOverviewState.OverviewIdle,
                buttonsState = PortfolioState.Loaded.INSTANCE
            )
        }
    }

    fun onPerformanceFailed(error: Failure) {
        trackError(
            error.failureMessage ?: "fetch_portfolio_performance_failed"
        )
        state.update {
            it.copy(performance = PortfolioPerformanceState.PerformanceIdle)
        }
    }

    fun onPerformanceLoaded(performance: List<CryptoPerformance>) {
        state.update {
            it.copy(performance = PortfolioPerformanceState.Periods(performance))
        }
    }

    fun trackError(error: String) {
        // Sends CRYPTO_ERROR, tagged with the portfolio page and the reason, to the
        // ALL_EXCEPT_FIREBASE target set; trackEvent sends to ALL_EXCEPT_MIXPANEL_AND_FIREBASE
        // instead.
        analyticsUseCase.trackProperties(
            CryptoAnalytics.Event.CRYPTO_ERROR,
            listOf(CryptoAnalytics.Page.PORTFOLIO, ReasonParam(error)),
            ALL_EXCEPT_FIREBASE
        )
    }

    fun trackEvent(event: AnalyticsEvents, params: List<EventParameter>) {
        analyticsUseCase.trackProperties(
            event,
            params,
            ALL_EXCEPT_MIXPANEL_AND_FIREBASE,
        )
    }

    fun selectEntry(entry: CryptoPerformanceEntry, isPeriod: Boolean) {
        state.update {
            // The previous priceChange is replaced whole by the entry's price, change and
            // timestamp plus the isPeriod flag.
            it.copy(priceChange = PriceChange(entry.price, entry.change, entry.timestamp, isPeriod))
        }
    }
}
