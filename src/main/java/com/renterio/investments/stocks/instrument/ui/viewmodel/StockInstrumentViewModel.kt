/*
 * Drives the stock instrument screen: it collects the instrument flow for one symbol and maps each
 * emission into a Content state held in a StateFlow. It also patches the market-open flag into the
 * performance LiveData and posts one-time navigation and toast effects through a unicast LiveData.
 * The invest, watchlist and price-alert actions read the current Content and return early without
 * it, so loadStockInstrument must have produced Content first. refreshIfStale reloads once the
 * last successful emission is older than five minutes, but not while a load is running or after an
 * error.
 */
package com.renterio.investments.stocks.instrument.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_ITERABLE
import com.renterio.core.onLeft
import com.renterio.core.onSuccessSuspended
import com.renterio.investments.pricealerts.domain.model.AssetType
import com.renterio.investments.pricealerts.domain.model.PriceAlertsStatus
import com.renterio.investments.stocks.instrument.analytics.StockInstrumentAnalytics
import com.renterio.investments.stocks.instrument.domain.model.StockInstrument
import com.renterio.investments.stocks.instrument.domain.usecase.GetStockInstrumentUseCase
import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentView.Effect
import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentView.Effect.Error.ShowFailedToAddToWatchlistToast
import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentView.Effect.Error.ShowFailedToRemoveFromWatchlistToast
import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentView.Effect.NavigateTo
import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentView.Effect.Success.ShowStockAddedToWatchlistToast
import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentView.Effect.Success.ShowStockRemovedFromWatchlistToast
import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentView.PerformanceState
import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentView.State
import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentView.State.Content
import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentView.State.Content.InvestWithdrawButtonsPlacement.SCREEN_BOTTOM
import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentView.State.Content.InvestWithdrawButtonsPlacement.UNDER_CHARTS
import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentView.State.Error
import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentView.State.Loading
import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentView.WatchlistIcon.InWatchlist
import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentView.WatchlistIcon.NotInWatchlist
import com.renterio.investments.stocks.instrument.ui.model.toLatestSolreRio
import com.renterio.investments.stocks.investwithdraw.ui.model.StockProductView
import com.renterio.investments_api.models.InvestmentsStatus
import com.renterio.dorvavio.common.domain.models.StockOrderMode
import com.renterio.watchlist.domain.WatchlistRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import latestinvest.SaveLatestSolreRioUseCase
import livedata.UnicastLiveData
import app.market.toTradingWindow
import stocksonboarding.GetStocksOnBoardingStatusUseCase
import analytics.tracking.AnalyticsTracker

/**
 * The dispatcher defaults to Dispatchers.IO and is used only by the watchlist coroutines, so a
 * test can inject its own.
 */
internal class StockInstrumentViewModel(
    internal val symbol: String,
    private val getStockInstrumentUseCase: GetStockInstrumentUseCase,
    private val getStocksOnBoardingStatusUseCase: GetStocksOnBoardingStatusUseCase,
    private val saveLatestSolreRioUseCase: SaveLatestSolreRioUseCase,
    internal val analyticsUseCase: AnalyticsTracker,
    private val watchlistRepository: WatchlistRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    // Tracks current state of screen
    internal val state: MutableStateFlow<State> = MutableStateFlow(Loading)
    /**
     * Read-only view for the UI; every write goes through state.
     */
    val uiState: StateFlow<State> = state.asStateFlow()

    // Tracks current state of performance section of screen
    val performanceState = MutableLiveData<PerformanceState>()

    // Effects that notify UI one-time events
    val effects = UnicastLiveData<Effect>()

    // Tracks state of screen interactions necessary for updating data on screen
    internal var instrument: StockInstrument? = null
    /**
     * Set true when a load starts and false on the first emission or on failure; refreshIfStale
     * reads it so it does not start a second load while one is pending.
     */
    private var isLoading = false
    /**
     * Keeps the last known value when an emission has no market hours.
     */
    internal var marketOpen: Boolean = false
    /**
     * Zero means no successful load yet, so the first refreshIfStale check always finds the data
     * stale, as 0 + 300000 is less than any current time.
     */
    internal var lastUpdatedMillis = 0L

    /**
     * Launches a new collection in viewModelScope on each call; every emission replaces the whole
     * screen state, and any thrown error ends in Error.
     */
    fun loadStockInstrument() {
        isLoading = true
        viewModelScope.launch {
            getStockInstrumentUseCase(symbol)
                .catch {
                    // A failed load leaves the screen in Error, which refreshIfStale never
                    // retries, so leaving it needs an explicit loadStockInstrument call.
                    isLoading = false
                    state.value = Error
                }.collect { rawInstrument ->
                    isLoading = false
                    lastUpdatedMillis = System.currentTimeMillis()
                    instrument = rawInstrument
                    // For example, a previous true stays true if this emission has no market
                    // hours.
                    marketOpen = instrument?.marketHours?.isOpen ?: marketOpen
                    // copy runs only on an existing value, so while performanceState is still null
                    // it stays null and the flag is not stored there.
                    performanceState.value = performanceState.value?.copy(
                        isMarketOpen = marketOpen
                    )
                    state.update {
                        // Builds a full new Content from this emission alone, so an icon set
                        // earlier by toggleWatchlist is replaced by the server's
                        // watchlistAvailability. marketTimeInfo is filled only when the hours
                        // report the market closed and is null when open or unknown.
                        Content(
                            logo = rawInstrument.instrument.company.logo,
                            name = rawInstrument.instrument.company.name,
                            tier = rawInstrument.instrument.tier,
                            isUpsellRequired = rawInstrument.instrument.requiredFeatureFlag?.let {
                                // Upsell is needed only when the instrument names a required flag
                                // the user's features lack; no required flag means false.
                                !rawInstrument.features.contains(it)
                            } ?: false,
                            chartData = rawInstrument.instrument.performance,
                            investWithdrawButtonsPlacement = if (rawInstrument.investment != null && (rawInstrument.investment?.balance?.amount
                                    ?: 0.0) > 0.0
                            ) {
                                // For example, a balance of 12.5 puts the buttons under the
                                // charts, while a missing investment, a null balance or 0.0 puts
                                // them at the screen bottom.
                                UNDER_CHARTS
                            } else {
                                SCREEN_BOTTOM
                            },
                            investmentUnitsQuantity = rawInstrument.investment?.investmentQuantity?.value
                                ?: 0.0,
                            marketTimeInfo = rawInstrument.marketHours
                                ?.takeIf { hours -> hours.isOpen == false }
                                ?.toTradingWindow(),
                            priceAlertsStatus = rawInstrument.priceAlertsStatus,
                            watchlistIcon = if (rawInstrument.watchlistAvailability) {
                                // A true watchlistAvailability is read as the symbol already being
                                // in the watchlist.
                                InWatchlist
                            } else {
                                NotInWatchlist
                            }
                        )
                    }
                }
        }
    }

    /**
     * The name is empty when the screen is not showing Content.
     */
    fun buildStockProductView() =
        state.value
            .let { currentState ->
                (currentState as? Content)?.name ?: ""
            }
            .let { name ->
                StockProductView(
                    symbol = symbol,
                    name = name
                )
            }

    /**
     * The tap is tracked before any state check, so it is recorded even when the method then
     * returns early. REPEAT_INVESTMENT logs a screen tap and every other mode logs an invest tap.
     */
    fun onOrderModeSelected(mode: StockOrderMode) {
        when (mode) {
            StockOrderMode.REPEAT_INVESTMENT -> analyticsUseCase.track(
                events = StockInstrumentAnalytics.Event.STOCK_INSTRUMENT_SCREEN_TAP,
                properties = mapOf(
                    "button_name" to StockInstrumentAnalytics.Button.SET_UP_REPEAT_INVESTMENT.value,
                    "page_name" to StockInstrumentAnalytics.Page.OVERVIEW.value
                )
            )
            else -> analyticsUseCase.track(
                events = StockInstrumentAnalytics.Event.INVEST_TAP,
                properties = mapOf(
                    "button_name" to StockInstrumentAnalytics.Button.INVEST.value,
                    "source" to StockInstrumentAnalytics.Source.STOCK_INSTRUMENT_SCREEN_OVERVIEW.value
                )
            )
        }

        // Navigation needs loaded Content because the upsell flag lives there.
        val contentState = (state.value as? Content) ?: return
        val isUpsellRequired = contentState.isUpsellRequired
        // A blank stored status means onboarding was never started
        val savedOnBoardingStatus =
            getStocksOnBoardingStatusUseCase.preferences.getString("stocks_on_boarding_status")
        val stocksOnBoardingStatus = if (savedOnBoardingStatus.isNotBlank()) {
            // valueOf throws IllegalArgumentException if the stored text is not the exact name of
            // an InvestmentsStatus constant.
            InvestmentsStatus.valueOf(savedOnBoardingStatus)
        } else {
            InvestmentsStatus.ON_BOARDING_NOT_STARTED
        }
        val isStocksOnboardingCompleted = stocksOnBoardingStatus == InvestmentsStatus.COMPLETED
        // Only COMPLETED onboarding leads to Upsell or the buy order; any other status, including
        // not started, sends the user to onboarding first.
        when {
            isStocksOnboardingCompleted && isUpsellRequired -> effects.postValue(NavigateTo.Upsell)
            isStocksOnboardingCompleted && !isUpsellRequired ->
                effects.postValue(
                    NavigateTo.BuyStockOrder(
                        stockProduct = buildStockProductView(),
                        mode = mode
                    )
                )
            else -> effects.postValue(NavigateTo.StocksOnBoarding)
        }

        // Saved whichever navigation was chosen, and only once an instrument has loaded; the save
        // runs in viewModelScope.
        instrument?.instrument?.let { stockInstrument ->
            saveLatestSolreRioUseCase(
                params = SaveLatestSolreRioUseCase.Params(
                    latestInvest = stockInstrument.toLatestSolreRio()
                ),
                coroutineScope = viewModelScope
            )
        }
    }

    /**
     * Nothing happens unless Content is shown. The icon changes only after the repository call
     * succeeds; a failure posts an error toast and leaves the icon as it was. Taps made before a
     * call finishes each launch a request based on the same captured icon.
     */
    fun toggleWatchlist() {
        val content = (state.value as? Content) ?: return
        val watchlistIcon = content.watchlistIcon
        when {
            // The branch uses the Content captured at tap time. Both updates change only the icon
            // on the current Content, keeping any Content emitted by the instrument flow meanwhile.
            watchlistIcon == InWatchlist -> {
                // Runs on the injected dispatcher, which is why effects use postValue instead of
                // setting the value.
                viewModelScope.launch(dispatcher) {
                    watchlistRepository.removeAsset(symbol).onSuccessSuspended {
                        trackWatchlistButton(isAdded = false)
                        state.update { current ->
                            (current as? Content)?.copy(
                                watchlistIcon = NotInWatchlist
                            ) ?: current
                        }
                        // The toast is posted after the state update, so the UI sees the new icon
                        // no later than the message.
                        effects.postValue(ShowStockRemovedFromWatchlistToast(symbol))
                    }.onLeft {
                        effects.postValue(ShowFailedToRemoveFromWatchlistToast(symbol))
                    }
                }
            }
            watchlistIcon == NotInWatchlist -> {
                viewModelScope.launch(dispatcher) {
                    watchlistRepository.addAsset(symbol).onSuccessSuspended {
                        trackWatchlistButton(isAdded = true)
                        state.update { current ->
                            (current as? Content)?.copy(
                                watchlistIcon = InWatchlist
                            ) ?: current
                        }
                        effects.postValue(ShowStockAddedToWatchlistToast(symbol))
                    }.onLeft {
                        effects.postValue(ShowFailedToAddToWatchlistToast(symbol))
                    }
                }
            }
        }
    }

    /**
     * A tap is ignored when there is no Content, when alerts are UNAVAILABLE, or when the
     * performance section has no amount to pass as the current price.
     */
    fun onPriceAlertsClicked() {
        val content = state.value as? Content ?: return
        val priceAlertStatus = content.priceAlertsStatus
        if (priceAlertStatus == PriceAlertsStatus.UNAVAILABLE) return
        val name = content.name
        // The current price comes from the performance section, not the instrument state.
        val performanceAmount = performanceState.value?.performanceData?.amount
            ?: return
        val effect = when {
            // HAS_ALERTS opens the existing alerts; any other available status opens the screen
            // for setting a new alert.
            priceAlertStatus == PriceAlertsStatus.HAS_ALERTS ->
                NavigateTo.PriceAlerts(
                    symbol = symbol,
                    assetType = AssetType.STOCK,
                    name = name,
                    currentPrice = performanceAmount
                )
            else ->
                NavigateTo.SetPriceAlert(
                    symbol = symbol,
                    assetType = AssetType.STOCK,
                    name = name,
                    currentPrice = performanceAmount
                )
        }
        effects.postValue(effect)
    }

    /**
     * For example, with lastUpdatedMillis at 1,000,000, a check at 1,250,000 does nothing since
     * 1,300,000 is not less, while a check at 1,300,001 reloads.
     */
    fun refreshIfStale() {
        // Error is excluded, so a failed screen is not reloaded automatically.
        val shouldRefreshInstrument = !isLoading && state.value != State.Error &&
            lastUpdatedMillis + STALE_THRESHOLD_MS < System.currentTimeMillis()
        if (shouldRefreshInstrument) {
            loadStockInstrument()
        }
    }

    /**
     * Sends the watchlist button with FILLED after an add and NOT_FILLED after a removal, to the
     * channel set ALL_EXCEPT_MIXPANEL_AND_ITERABLE.
     */
    private fun trackWatchlistButton(isAdded: Boolean) {
        analyticsUseCase.trackProperties(
            event = StockInstrumentAnalytics.Event.INVESTMENT_PRODUCT_DETAILS_SCREEN_TAP,
            properties = listOf(
                StockInstrumentAnalytics.Button.WATCHLIST,
                if (isAdded) StockInstrumentAnalytics.ButtonType.FILLED else StockInstrumentAnalytics.ButtonType.NOT_FILLED
            ),
            channels = ALL_EXCEPT_MIXPANEL_AND_ITERABLE
        )
    }

    private companion object {
        /**
         * 300,000 ms is five minutes between the last successful emission and an automatic
         * refresh.
         */
        const val STALE_THRESHOLD_MS = 300_000L
    }
}
