/*
 * Exposes the user's stock holdings to the stocks screen as a StateFlow of StocksUiState.
 * Construction logs a screen-seen analytics event, and state stays Loading until initialize
 * subscribes to the repository's portfolio flow. Upstream work runs on the io dispatcher, while
 * mapping and state updates run on main, for as long as viewModelScope lives. Any upstream error
 * replaces state with Error and ends collection.
 */
package com.renterio.dorvavio.stocks.ui

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.dorvavio.common.domain.models.UserInvestment
import com.renterio.dorvavio.stocks.analytics.StocksPortfolioEvents
import coroutines.dispatchers.DispatcherProvider
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import com.renterio.dorvavio.common.domain.UserInvestmentPortfolioRepository as UserInvestmentRepository

class StocksPortfolioViewModel(
    private val userInvestmentPortfolioRepository: UserInvestmentRepository,
    private val analyticsUseCase: AnalyticsTracker,
    private val appDispatchers: DispatcherProvider,
) : ViewModel() {

    private val mutableState = MutableStateFlow<StocksUiState>(StocksUiState.Loading)
    internal val state = mutableState.asStateFlow()

    /**
     * receiveAsFlow splits elements among collectors, so each sent event reaches only one of them.
     */
    private val mutableEvents = Channel<Any>()
    val events = mutableEvents.receiveAsFlow()

    init {
        analyticsUseCase.trackProperties(
            StocksPortfolioEvents.ScreenSeen,
            listOf(StocksPortfolioEvents.ScreenSeen.Page.USER_STOCKS),
        )
    }

    /**
     * Each call launches another collector, so repeated calls update state from several
     * subscriptions.
     */
    fun initialize() {
        userInvestmentPortfolioRepository.observePortfolioInvestments()
            .flowOn(appDispatchers.io)
            .distinctUntilChanged()
            .onEach { portfolio ->
                // Only visible stock investments are shown
                mutableState.update {
                    // Non-stock and hidden investments are dropped: two stocks, one hidden, plus a
                    // non-stock investment yield one item, and an empty portfolio yields an empty
                    // Content, not Error.
                    StocksUiState.Content(
                        portfolio.investments
                            .filterIsInstance<UserInvestment.StockUserInvestment>()
                            .filterNot { it.isHidden }
                            .map {
                                StockItem(
                                    title = it.displayName,
                                    symbol = it.productName,
                                    amount = it.balance,
                                    imageUrl = it.logoLink,
                                )
                            }
                            .toImmutableList()
                    )
                }
            }
            .catch { mutableState.update { StocksUiState.Error } }
            .flowOn(appDispatchers.main)
            .launchIn(viewModelScope)
    }
}
