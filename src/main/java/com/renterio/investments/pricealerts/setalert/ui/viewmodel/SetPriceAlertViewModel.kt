package com.renterio.investments.pricealerts.setalert.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.investments.pricealerts.analytics.PriceAlertsAnalytics
import com.renterio.investments.pricealerts.domain.model.AssetType
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.pricealerts2.PriceAlertModels.AlertAction
import app.pricealerts2.PriceAlertModels.AmountState
import app.pricealerts2.PriceAlertModels.AssetState
import app.pricealerts.PriceAlertService

/**
 * Holds the shown asset and the alert price being entered. Submitting creates an alert for symbol
 * and assetType.
 */
internal class SetPriceAlertViewModel(
	private val symbol: String,
	private val assetType: AssetType,
	private val assetName: String,
	amount: Amount,
	private val priceAlertsRepository: PriceAlertService,
	private val sharedPrefsRepository: SharedPrefsRepository,
	private val analyticsUseCase: AnalyticsTracker,
	private val source: String,
) : ViewModel() {

	private val _amountState: MutableStateFlow<AssetState> =
		MutableStateFlow(AssetState(name = assetName, currentPrice = amount))
	private val priceState: MutableStateFlow<AmountState> = MutableStateFlow(AmountState())
	private val eventSharedFlow =
		MutableSharedFlow<AlertAction>()

	val eventFlow: SharedFlow<AlertAction> = eventSharedFlow.asSharedFlow()

	val amountStateFlow = _amountState.asStateFlow()

	val priceStateFlow = priceState.asStateFlow()



	/**
	 * Read from preferences once, when the view model is built. Later changes to the preference
	 * are not reflected here.
	 */
	private val _learnMoreState: MutableStateFlow<Boolean> =
		MutableStateFlow(
			sharedPrefsRepository.getBoolean(
				"price_alerts_learn_more_viewed"
			)
		)

	val learnMoreStateFlow: StateFlow<Boolean> = _learnMoreState.asStateFlow()

	fun onAmountSubmitted() {

		analyticsUseCase.trackEvent(
			PriceAlertsAnalytics.Events.PRICE_ALERT_SCREEN_TAP,
			mapOf("button_name" to PriceAlertsAnalytics.Buttons.SET_PRICE_ALERT.value)
		)

		// The alert amount takes its currency from the current price, so the alert is set in the
		// same currency the user sees.
		val expandedCurrency = _amountState.value.currentPrice.expandedCurrency

		// Read before launching, so the request uses the price as it was at the tap. Edits made
		// while the request runs do not change it.
		val alertPrice = priceState.value.alertPrice

		val amount =
			Amount(
				alertPrice,
				Currencies.fromId(expandedCurrency.currencyCode),
				expandedCurrency
			)
		viewModelScope.launch {
			// Set before createAlert so the screen can show progress while the request is in
			// flight.
			_amountState.update { it.copy(isLoading = true) }
			val result = priceAlertsRepository.createAlert(
				symbol,
				amount,
				assetType
			)
			// Each outcome emits exactly one event through eventSharedFlow.
			result.onRight { _ ->
				eventSharedFlow.emitInScope(
					viewModelScope,
					AlertAction.ExitAction.Exit(assetName, amount, assetType)
				)
			}
			result.onLeft { failure ->
				eventSharedFlow.emitInScope(
					viewModelScope,
					AlertAction.ErrorAction.MessageError(failure.failureMessage)
				)

			}
			result.andThen { _amountState.update { it.copy(isLoading = false) } }
		}
	}

}
