/*
 * Builds the overview state for one symbol from three inputs: the user's instrument stream, the
 * recurring orders for that symbol and a feature flag. initialize first records a screen analytics
 * event and then collects the instrument flow in viewModelScope. Each instrument emission restarts
 * the recurring-orders collection and cancels the previous one. Each successful orders result
 * publishes Content, and a failed result or a failing instrument flow resets the state to
 * NoContent. The tap handler records an analytics event and then emits a one-off effect.
 */
package com.renterio.investments.stocks.instrument.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import repository.RecurringOrdersRepository
import com.renterio.config.models.Feature
import com.renterio.config.repository.FeatureFlagGate
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.investments.stocks.instrument.analytics.StockInstrumentAnalytics
import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentOverviewView
import com.renterio.dorvavio.stocks.domain.models.UserStockInstrument
import com.renterio.dorvavio.stocks.domain.usecases.GetUserStockInstrumentUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class StockInstrumentOverviewViewModel(
    private val symbol: String,
    private val source: String,
    private val getUserStockInstrumentUseCase: GetUserStockInstrumentUseCase,
    private val recurringOrdersRepository: RecurringOrdersRepository,
    internal val analyticsUseCase: AnalyticsTracker,
    private val featureRepository: FeatureFlagGate
) : ViewModel() {

    /**
     * Setting value requires the main thread, which is where viewModelScope coroutines run by
     * default.
     */
    internal val stateLiveData =
        MutableLiveData<StockInstrumentOverviewView.State>(StockInstrumentOverviewView.State.NoContent)

    internal val effectChannel = MutableSharedFlow<StockInstrumentOverviewView.Effect>()
    val effectFlow = effectChannel.asSharedFlow()

    /**
     * Holds the running recurring-orders collection so a newer instrument emission can replace it.
     */
    private var recurringOrdersJob: Job? = null

    fun initialize() {
        analyticsUseCase.track(
            StockInstrumentAnalytics.Event.STOCK_INSTRUMENT_SCREEN, mapOf(
                "page_name" to StockInstrumentAnalytics.Page.OVERVIEW.value,
                "other" to symbol,
                "source" to source
            )
        )
        // catch only sees failures from the use case flow and from onEach. fetchRecurringOrders
        // just launches a job, so errors inside that job are not handled here.
        getUserStockInstrumentUseCase(symbol)
            .onEach(::fetchRecurringOrders)
            .catch { stateLiveData.value = StockInstrumentOverviewView.State.NoContent }
            .launchIn(scope = viewModelScope)
    }

    fun viewAllRecurringOrdersClicked() {
        analyticsUseCase.track(
            StockInstrumentAnalytics.Event.STOCK_INSTRUMENT_SCREEN_TAP, mapOf(
                "page_name" to StockInstrumentAnalytics.Page.OVERVIEW.value,
                "button_name" to StockInstrumentAnalytics.Button.VIEW_ALL_REPEAT_ORDERS.value
            )
        )
        // The effect is emitted in a coroutine because emit suspends. With no replay, a tap made
        // while the UI is not collecting is lost.
        viewModelScope.launch {
            effectChannel.emit(StockInstrumentOverviewView.Effect.ViewAllRecurringOrders)
        }
    }

    private fun fetchRecurringOrders(
        userStockInstrument: UserStockInstrument
    ) {
        // Cancelling first stops orders collected for an older instrument emission from
        // overwriting state built from newer data.
        recurringOrdersJob?.cancel()
        recurringOrdersJob = viewModelScope.launch {
            // The flag is read once per instrument emission, so a later flag change only shows
            // after the next emission.
            val showNewBrainDirectly = featureRepository.isAnyEnabled(Feature.NEW_BRAIN)

            recurringOrdersRepository.getRecurringOrders(symbol).collect { solsaTia ->
                solsaTia.onRight { recurringOrders ->
                    stateLiveData.value = StockInstrumentOverviewView.State.Content(
                        userStockInstrument.investment?.run {
                            // When investment is null, InvestmentData is null too. The Content
                            // still carries the recurring orders and company details.
                            StockInstrumentOverviewView.InvestmentData(
                                balance,
                                depositTotal,
                                investmentQuantity.value,
                                earnings,
                                performance,
                                investorSince,
                                averageCostPerShare,
                            )
                        },
                        recurringOrders,
                        userStockInstrument.instrument.company.info,
                        userStockInstrument.instrument.company.name,
                        userStockInstrument.instrument.company.logo,
                        userStockInstrument.instrument.company.stats,
                        userStockInstrument.instrument.company.about,
                        showNewBrainDirectly
                    )
                }
                // A Left result replaces any Content shown earlier with NoContent, even though the
                // instrument data itself loaded.
                solsaTia.onLeft {
                    stateLiveData.value = StockInstrumentOverviewView.State.NoContent
                }
            }
        }
    }
}
