/*
 * Drives a portfolio screen: it exposes a StateFlow of PortfolioState, a channel-backed flow of
 * one-shot effects, and LiveData for the selected amount. fetchPerformance collects the
 * performance stream for the configured portfolio type, sorts its items with
 * PortfolioPerformancePeriodComparator, builds chart items and turns them into either a chart or a
 * placeholder. observeToolbarState separately folds a config feature flag into the toolbar part of
 * the same state. The click and gesture handlers each launch a coroutine that sends a single
 * effect. All collections and sends run in viewModelScope and stop when it is cleared.
 */
package com.renterio.portfolio.ui.portfoliofragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import com.renterio.config.models.Feature
import com.renterio.config.repository.ConfigRepository
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.investments.common.PortfolioType
import com.renterio.portfolio.domain.usecases.PortfolioRepositoryUseCase
import com.renterio.portfolio.ui.performance.models.ChartEntry
import com.renterio.portfolio.ui.performance.models.PerformanceDataItem
import com.renterio.portfolio.ui.performance.models.PerformanceDataItemInfo
import com.renterio.portfolio.ui.performance.models.PerformanceInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import app.resources2.StringResourceIds

class PortfolioViewModel(
    private val portfolioType: PortfolioType,
    private val getPortfolioPerformanceUseCase: PortfolioRepositoryUseCase,
    private val getFeaturesUseCase: GetFeaturesUseCase,
    private val analyticsUseCase: AnalyticsTracker,
    private val configRepository: ConfigRepository
) : ViewModel() {
    /**
     * Call-to-action buttons start visible only for SIPP portfolios.
     */
    private val uiState: MutableStateFlow<PortfolioState> = MutableStateFlow(
        PortfolioState(shouldShowCtas = portfolioType == PortfolioType.PORTFOLIO_SIPP)
    )
    val uiStateSnapshot: StateFlow<PortfolioState> = uiState

    /**
     * A default Channel() is a rendezvous channel, so each send suspends in its launched coroutine
     * until the UI collects. receiveAsFlow hands each effect to exactly one collector.
     */
    private val eventChannel = Channel<PortfolioEffect>()
    val eventFlow = eventChannel.receiveAsFlow()

    val amountLiveData = MutableLiveData<InvestmentAmountWithTimeline?>()
    private var dataItem: PerformanceDataItem? = null
    /**
     * Holds the last good amount, which the catch branch republishes. If the first emission
     * already fails, this default instance is what the LiveData receives.
     */
    private var amount: InvestmentAmountWithTimeline = InvestmentAmountWithTimeline()
    val dataItemInfoLiveData = MutableLiveData<PerformanceDataItemInfo?>()

    private val info = MutableLiveData<InvestmentAmountWithDate?>()

    private val stocksAndFundsFlag = MutableLiveData<Boolean>()

    private var performanceJob: Job? = null

    fun fetchPerformance() {
        uiState.update { it.copy(isLoading = true) }
        // Each call replaces any earlier collection in viewModelScope, so only one collector
        // updates the state.
        performanceJob?.cancel()
        // Each emission rebuilds the whole performance state from scratch.
        performanceJob = getPortfolioPerformanceUseCase.performance(portfolioType).onEach { performance ->
            val performanceDataItem =
                PerformanceDataItem.createPerformanceDataItems(
                    itemList = performance.performanceItems.sortedWith(PortfolioPerformancePeriodComparator())
                )

            // When no items can be built, dataItem and amount keep their values from the previous
            // emission.
            performanceDataItem?.let {
                dataItem = it.first()
                amount = it.first().amount
                amountLiveData.value = amount
            }

            val info: PerformanceInfo = when (portfolioType) {
                PortfolioType.PORTFOLIO_FUNDS_STOCKS -> {
                    // A chart needs at least one item with more than one data point
                    val hasDataItems = performanceDataItem.orEmpty()
                        .any { it.data.count() > 1 }
                    // For example, a single item with one data point fails this check and falls
                    // through to a placeholder.
                    if (performanceDataItem.orEmpty().isNotEmpty() && hasDataItems) {
                        PerformanceInfo.Performance(
                            dataItems = performanceDataItem.orEmpty(),
                            allowTouchInteractions = true
                        )
                    } else {
                        // Users who have invested but have no chartable data are pointed to more
                        // investments instead of being told to start investing.
                        if (performance.hasInvested) {
                            PerformanceInfo.Placeholder.ExploreMoreInvestments
                        } else {
                            PerformanceInfo.Placeholder.StartInvesting(
                                subtitle = if (stocksAndFundsFlag.value == true) {
                                    StringResourceIds.investmentPortfolio_emptyPerformanceStocksAndFundsSubtitle
                                } else {
                                    StringResourceIds.investmentPortfolio_emptyPerformanceStocksSubtitle
                                }
                            )
                        }
                    }
                }
                // SIPP always gets a chart, even with an empty list. allowTouchInteractions is
                // left at its default here.
                PortfolioType.PORTFOLIO_SIPP -> PerformanceInfo.Performance(
                    dataItems = performanceDataItem.orEmpty()
                )
            }
            uiState.update { it.copy(performance = info) }
            uiState.update { it.copy(isLoading = false) }
        }.catch {
            // Fall back to an empty chart and the last known amount
            uiState.update { it.copy(performance = PerformanceInfo.Performance(dataItems = emptyList())) }
            // catch also covers exceptions thrown inside onEach. It completes the flow, so no
            // further updates arrive until fetchPerformance is called again.
            amountLiveData.value = amount
            uiState.update { it.copy(isLoading = false) }
        }.launchIn(viewModelScope)
    }

    fun observeToolbarState() {
        // Each call starts another collection in viewModelScope.
        configRepository
            .observeConfigFlow()
            .map { config ->
                config
                    ?.featureFlags
                    .orEmpty()
                    .contains(Feature.APP_INFO_ARCH)
            }
            .catch { Logger.d(it) }
            .map { enabled ->
                enabled && portfolioType == PortfolioType.PORTFOLIO_FUNDS_STOCKS
            }
            .onEach { hasNewToolbar ->
                uiState.update {
                    // The new toolbar needs both the flag and the funds-and-stocks type. For
                    // example, with the flag on, a SIPP portfolio gets hasNewToolbar false but
                    // does show the back button.
                    it.copy(
                        toolbarState = it.toolbarState.copy(
                            hasNewToolbar = hasNewToolbar,
                            shouldShowBackButton = portfolioType == PortfolioType.PORTFOLIO_SIPP
                        )
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    fun onBackPressed() {
        viewModelScope.launch {
            eventChannel.send(PortfolioBack)
        }
    }

    fun onLeftCtaClicked() {
        viewModelScope.launch {
            eventChannel.send(PortfolioContribute)
        }
    }

    fun onRightCtaClicked() {
        viewModelScope.launch {
            eventChannel.send(PortfolioTransfer)
        }
    }

    fun onSplitterPressed() {
        viewModelScope.launch {
            eventChannel.send(PortfolioSplitter)
        }
    }

    fun onChartGestureStartActions(entriesList: List<ChartEntry?>?) {
        viewModelScope.launch {
            // The entries are forwarded unchanged and may be null.
            eventChannel.send(PortfolioEffect.ChartEffect.OnChartTouched(entriesList))
        }
    }

    fun onChartGestureEndActions(entriesList: List<ChartEntry?>?) {
        viewModelScope.launch {
            eventChannel.send(PortfolioEffect.ChartEffect.OnChartReleased(entriesList))
        }
    }

    /**
     * This handler and the start-investing one send the same PPVDiscover effect, so both
     * placeholders lead to the same destination.
     */
    fun onExploreMoreInvestmentsSelected() {
        viewModelScope.launch {
            eventChannel.send(PPVDiscover)
        }
    }

    fun onStartInvestingPressed() {
        viewModelScope.launch {
            eventChannel.send(PPVDiscover)
        }
    }

    fun onOrderFlowCompleted() {
        viewModelScope.launch {
            eventChannel.send(PortfolioEffect.OrderCompleted)
        }
    }
}
