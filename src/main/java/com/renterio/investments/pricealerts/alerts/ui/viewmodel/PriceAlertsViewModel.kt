/*
 * Turns one asset's price alerts into screen state and one-shot events for the UI. The state comes
 * from combining the service's alerts() stream with a local loading flag through mapToUiState, and
 * it is kept alive only while collectors are present. Deleting sets the loading flag, calls the
 * service, then either emits an error message event or clears the flag. The confirmation prompt
 * and the set-alert request go out on the same shared event stream as errors, and the user actions
 * also record tap analytics.
 */
package com.renterio.investments.pricealerts.alerts.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.core.Either
import com.renterio.core.Failure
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
import pricealert.State
import com.renterio.core.andThen
import com.renterio.core.getOrElse
import com.renterio.core.onLeft

internal class PriceAlertsViewModel(
    val symbol: String,
    val assetType: AssetType,
    val assetName: String,
    val amount: Amount,
    private val priceAlertsRepository: PriceAlertService,
    val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    /**
     * Starts true, and each alerts() result and each successful delete set it back to false.
     */
    private val loading = MutableStateFlow(true)

    /**
     * Carries every one-shot event, including the confirmation and set-alert requests as well as
     * errors. With no replay, an event emitted while nothing collects is dropped.
     */
    private val errorEvents = MutableSharedFlow<PriceAlertEvent>()
    val errors = errorEvents.asSharedFlow()

    /**
     * combine waits until both sources have emitted, so the initial value, which shows loading,
     * stays until the first alerts() result. WhileSubscribed() stops the upstream when the last
     * collector leaves and restarts it on the next one.
     */
    val state: StateFlow<State> =
        combine(
            priceAlertsRepository.alerts()
                .onEach { loading.value = false },
            loading,
            ::mapToUiState,
        ).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = State(symbol, assetName, isLoading = true),
        )

    private fun mapToUiState(result: Either<Failure, List<PriceAlert>>, isLoading: Boolean): State {
        // A failed result becomes an empty list, so the screen shows no alerts rather than a
        // separate error state.
        val priceAlerts = result.getOrElse(emptyList())
        return State(
            symbol = symbol,
            assetName = assetName,
            alerts = priceAlerts,
            isLoading = isLoading,
        )
    }

    fun deletePriceAlert(id: String) {
        analyticsUseCase.track(
            events = Events.PRICE_ALERT_SCREEN_TAP,
            mapOf("button_name" to Buttons.CONFIRM_CANCEL_PRICE_ALERT.value),
        )
        // The flag is raised before the coroutine starts, so the UI shows busy as soon as the
        // delete is requested.
        loading.update { true }
        viewModelScope.launch {
            val result = priceAlertsRepository.deleteAlert(id)
            result.onLeft {
                // The message comes from errorMessageOrNull and may be null.
                errorEvents.emitInScope(
                    scope = viewModelScope,
                    value = PriceAlertEvent.Error.MessageError(
                        message = it.errorMessageOrNull,
                    ),
                )
            }
            result.andThen {
                loading.value = false
            }
        }
    }

    /** A row's delete asks for confirmation first. */
    fun onDeletePriceAlertClicked(alert: PriceAlert) {
        analyticsUseCase.track(Events.PRICE_ALERT_SCREEN_TAP, mapOf("button_name" to Buttons.CANCEL_PRICE_ALERT.value))
        // The event carries the alert id, which is the value deletePriceAlert takes once the user
        // confirms.
        errorEvents.emitInScope(viewModelScope, PriceAlertEvent.ShowDeletePriceAlertConfirmation(alert.id, alert.symbol, alert.alertPrice))
    }

    /** The asset's tab's call to action: a new alert for this asset at its current price. */
    fun createNewPriceAlert() {
        // The request uses the asset details passed to the constructor. No analytics are recorded
        // here; the UI calls trackCreatePriceAlertEvent separately.
        errorEvents.emitInScope(viewModelScope, PriceAlertEvent.Alert.SetPriceAlert(symbol, assetType, assetName, amount))
    }

    /** A new alert was set from these screens. */
    fun trackCreatePriceAlertEvent() {
        analyticsUseCase.track(Events.PRICE_ALERT_SCREEN_TAP, mapOf("button_name" to Buttons.SET_PRICE_ALERT.value))
    }
}
