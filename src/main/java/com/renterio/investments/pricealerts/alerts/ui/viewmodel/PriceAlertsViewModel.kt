package com.renterio.investments.pricealerts.alerts.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.investments.pricealerts.alerts.ui.view.PriceAlertsView
import com.renterio.investments.pricealerts.analytics.PriceAlertsAnalytics.Buttons
import com.renterio.investments.pricealerts.analytics.PriceAlertsAnalytics.Events
import com.renterio.investments.pricealerts.domain.model.AssetType
import com.renterio.investments.pricealerts.domain.model.PriceAlert
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.utilities.Amount
import analytics.tracking.AnalyticsTracker
import app.pricealerts.PriceAlertService
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pricealert.PriceAlertEvent

internal class PriceAlertsViewModel(
    val symbol: String,
    val assetType: AssetType,
    val assetName: String,
    val amount: Amount,
    private val priceAlertsRepository: PriceAlertService,
    private val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    /**
     * Starts true so the first combined state still reads as loading before any alerts arrive.
     */
    private val loading = MutableStateFlow(true)

    private val errorEvents = MutableSharedFlow<PriceAlertEvent.Error>()
    val errors = errorEvents.asSharedFlow()

    /**
     * Emits nothing until getAlerts() produces a value, so subscribers see the loading initial
     * value first. WhileSubscribed() with no timeout stops collecting getAlerts() as soon as the
     * last subscriber leaves, and collects it again on resubscribe.
     */
    val state: StateFlow<PriceAlertsView.State> =
        combine(
            priceAlertsRepository.getAlerts()
                .onEach { loading.value = false },
            loading,
            ::mapToUiState,
        ).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = PriceAlertsView.State(symbol, assetName, isLoading = true),
        )

    private fun mapToUiState(result: Either<Failure, List<PriceAlert>>, isLoading: Boolean): PriceAlertsView.State {
        // A failed load shows as an empty list. The failure itself is not surfaced from this
        // state.
        val priceAlerts = result.getOrElse(emptyList())
        return PriceAlertsView.State(
            assetSymbol = symbol,
            assetName = assetName,
            priceAlerts = priceAlerts,
            isLoading = isLoading,
        )
    }

    fun deletePriceAlert(id: String) {
        analyticsUseCase.track(
            event = Events.PRICE_ALERT_SCREEN_TAP,
            mapOf("button_name" to Buttons.CONFIRM_CANCEL_PRICE_ALERT.value),
        )
        // Set before launching the delete so the UI shows loading while the request runs.
        loading.update { true }
        viewModelScope.launch {
            val result = priceAlertsRepository.deleteAlert(id)
            result.onLeft {
                // The message may be null, and the error event is sent anyway.
                errorEvents.emitInScope(
                    scope = viewModelScope,
                    event = PriceAlertEvent.Error.MessageError(
                        errorMessage = it.errorMessageOrNull,
                    ),
                )
            }
            result.andThen {
                loading.value = false
            }
        }
    }
}
