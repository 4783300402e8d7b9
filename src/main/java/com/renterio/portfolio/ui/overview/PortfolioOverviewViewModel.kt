/*
 * Holds the portfolio overview screen's state and its one-off events for the UI. State lives in
 * mutableState and is exposed read-only as state, while events go through eventChannel and are
 * read as events. Loading runs in viewModelScope on dispatcher, which is IO unless injected.
 * Helper objects are built with this view model and work through its internal members.
 */
package com.renterio.portfolio.ui.overview

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.portfolio.domain.usecases.GetPortfolioOverviewUseCase
import com.renterio.watchlist.domain.WatchlistRepositoryHolder
import com.renterio.watchlist.domain.MainWatchlistMapNotNullFlow
import com.renterio.watchlist.domain.models.Watchlist
import com.renterio.dorvavio.common.domain.models.UserInvestment
import com.renterio.portfolio.ui.overview.investments.SortInvestmentsOption
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

internal class PortfolioOverviewViewModel(
    private val getPortfolioOverviewUseCase: GetPortfolioOverviewUseCase,
    private val getFeaturesUseCase: GetFeaturesUseCase,
    internal val getMainWatchlistUseCase: WatchlistRepositoryHolder,
    internal val analyticsUseCase: AnalyticsTracker,
    internal val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Starts with investments Empty and watchlist and stats Hidden, so the screen shows these
     * defaults until a load updates them.
     */
    internal val mutableState = MutableStateFlow(State2())
    val state: StateFlow<State2> = mutableState.asStateFlow()

    /**
     * A default Channel is rendezvous, so send suspends until the UI receives. receiveAsFlow hands
     * each event to only one collector, and nothing is replayed to later subscribers.
     */
    internal val eventChannel = Channel<PortfolioOverviewEvent>()
    val events: Flow<PortfolioOverviewEvent> = eventChannel.receiveAsFlow()

    /**
     * The main watchlist: the first of the user's watchlists, each time they change.
     */
    internal fun mainWatchlistUseCase(): Flow<Watchlist> =
        MainWatchlistMapNotNullFlow(getMainWatchlistUseCase.repository.observeWatchlists())

    /**
     * The watchlist is shown only when stock investing is among the features.
     */
    fun checkFeatures() {
        // The handler falls back to an empty list when the response fails, so a failed feature
        // check leaves the watchlist hidden.
        getFeaturesUseCase(viewModelScope, dispatcher, InvestmentsStocksResponseHandler(this))
    }

    /**
     * Loads the portfolio; a failure leaves the investments empty.
     */
    fun getPortfolioOverview() {
        // Collection runs on dispatcher and stops when viewModelScope is cancelled; calling again
        // starts a second collector.
        viewModelScope.launch(dispatcher) {
            val errorHandler = PortfolioOverviewErrorHandler(this@PortfolioOverviewViewModel)
            val dataCollector = PortfolioOverviewDataCollector(this@PortfolioOverviewViewModel)
            // catch only sees failures from the use case flow upstream of it, so an exception
            // thrown inside dataCollector is not routed to errorHandler.
            getPortfolioOverviewUseCase()
                .catch { with(errorHandler) { invoke(it) } }
                .collect { dataCollector(it) }
        }
    }

    /**
     * Each click builds a new helper around this view model rather than keeping one.
     */
    fun onInvestmentClicked(investment: UserInvestment) {
        PortfolioOverviewFragmentUpdateInvestmentsListItems(this).invoke(investment)
    }

    fun onWatchlistClicked(watchlist: Watchlist) {
        PortfolioOverviewFragmentRenderWatchlists(this).invoke(watchlist)
    }

    fun openRiskDisclosure() {
        // No dispatcher is given, so this runs on viewModelScope's default and suspends until the
        // event is received.
        viewModelScope.launch { eventChannel.send(PortfolioOverviewEvent.Action.Retry) }
    }

    fun openLearnMore() {
        viewModelScope.launch { eventChannel.send(PortfolioOverviewEvent.Action.Refresh) }
    }

    fun onSortingOptionSelected(option: SortInvestmentsOption) {
        PortfolioOverviewFragmentOpenSortingBottomSheet(this).invoke(option)
    }

    fun showViewAllInvestmentsDetails() {
        viewModelScope.launch { eventChannel.send(PortfolioOverviewEvent.Action.InfoClicked) }
    }
}
