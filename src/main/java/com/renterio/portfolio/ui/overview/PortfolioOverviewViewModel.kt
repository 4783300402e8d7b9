package com.renterio.portfolio.ui.overview

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.portfolio.domain.usecases.GetPortfolioOverviewUseCase
import com.renterio.watchlist.domain.WatchlistRepositoryHolder
import app.coroutine2.U_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * getMainWatchlistUseCase and dispatcher are internal so InvestmentsStocksResponseHandler can load
 * the watchlist on this scope.
 */
class PortfolioOverviewViewModel(
    private val getPortfolioOverviewUseCase: GetPortfolioOverviewUseCase,
    private val getFeaturesUseCase: GetFeaturesUseCase,
    internal val getMainWatchlistUseCase: WatchlistRepositoryHolder,
    private val analyticsUseCase: AnalyticsTracker,
    internal val dispatcher: CoroutineDispatcher = U_2.b
) : ViewModel() {

    /**
     * Starts empty, with watchlist and stats hidden until loaded.
     */
    internal val _state = MutableStateFlow(State2())
    val state: StateFlow<State2> = _state.asStateFlow()

    /**
     * Rendezvous channel: send suspends until collected, and each event reaches only one
     * collector.
     */
    private val _events = Channel<Any>()
    val events: Flow<Any> = _events.receiveAsFlow()
}
