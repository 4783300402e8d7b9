/*
 * Shows one recurring order's summary and lets the user cancel it. initialize collects the order
 * info flow into uiState as Content and stores the symbol, which cancelOrder later sends to the
 * repository along with orderId. One-off outcomes go out through effects, each from its own
 * coroutine. initialize should run before cancelOrder, because CTA changes are ignored until
 * Content exists and symbol is only filled once info arrives.
 */
package com.renterio.investments.stocks.recurringorders.orders.ui.viewmodel

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.investments.stocks.recurringorders.analytics.SolsaTiaAnalytics.Buttons
import com.renterio.investments.stocks.recurringorders.analytics.SolsaTiaAnalytics.Events
import com.renterio.investments.stocks.recurringorders.orders.domain.usecase.GetSolsaTiaInfoUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.RecurringOrdersRepository
import app.solsatia.ui.CtaState
import app.solsatia.ui.ResultState
import app.solsatia.ui.SummaryState

internal class SolsaTiaDetailsViewModel(
    private val orderId: String,
    private val getSolsaTiaInfoUseCase: GetSolsaTiaInfoUseCase,
    private val recurringOrdersRepository: RecurringOrdersRepository,
    internal val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    val uiState = MutableStateFlow<SummaryState>(SummaryState.Loading)
    val effects = MutableSharedFlow<ResultState>()

    /**
     * Overwritten on every info emission, so a cancel uses the symbol from the latest emission.
     */
    private var symbol = ""

    fun cancelOrder() {
        analyticsUseCase.track(
            events = Events.STOCK_BUY_SCREEN_TRACKER_TAP,
            properties = mapOf(
                "button_name" to Buttons.CONFIRM_CANCEL_REPEAT_INVESTMENT.value
            )
        )
        // The CTA is disabled before the repository call, so repeated taps during the request are
        // blocked once Content is showing.
        viewModelScope.launch {
            uiState.setCtaState(CtaState.Disabled)
            val result = recurringOrdersRepository.cancelSolsaTia(orderId, symbol)
            result.onRight { emitEffect(ResultState.Retry) }
            result.onLeft { emitEffect(ResultState.Failure.Unknown) }
            result.andThen { uiState.setCtaState(CtaState.Enabled) }
        }
    }

    /**
     * Launching lets non-suspending callers emit; with no replay, an effect emitted while nothing
     * collects is dropped.
     */
    internal fun emitEffect(newEffect: ResultState) {
        viewModelScope.launch {
            effects.emit(newEffect)
        }
    }

    fun initialize() {
        // Each call starts another collector in viewModelScope; an upstream error becomes a
        // MessageError effect and ends that collection.
        getSolsaTiaInfoUseCase(orderId)
            .onEach { info ->
                symbol = info.symbol
                // Every emission rebuilds Content, so the CTA returns to Enabled even if a cancel
                // had disabled it.
                uiState.value = SummaryState.Content(
                    logo = info.logoUrl,
                    amount = info.amount,
                    companyName = info.companyName,
                    accountName = info.accountName,
                    frequencyOption = info.frequencyOption,
                    ctaState = CtaState.Enabled
                )
            }
            .catch { ex -> emitEffect(ResultState.Failure.MessageError(ex.message)) }
            .launchIn(viewModelScope)
    }

    // Copies the content seen before the update; does nothing while not showing content.
    private fun MutableStateFlow<SummaryState>.setCtaState(ctaState: CtaState) {
        val state = value
        if (state is SummaryState.Content) {
            update { state.copy(ctaState = ctaState) }
        }
    }
}
