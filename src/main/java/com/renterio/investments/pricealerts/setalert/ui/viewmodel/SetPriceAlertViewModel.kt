/*
 * Drives the set-price-alert screen. onPriceEntered turns typed text into an alert price and its
 * percent distance from the current price. onAmountSubmitted then sends that price to the alert
 * service in the current price's currency. Screen data goes out through two state flows, one for
 * the asset and its loading flag and one for the typed price, while one-off exit and error events
 * go out on a shared flow. The learn-more flag is read from shared preferences once, at
 * construction.
 */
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
import app.pricealerts2.PriceAlertModels.State as AssetState
import app.pricealerts.PriceAlertService

internal class SetPriceAlertViewModel(
	private val symbol: String,
	private val assetType: AssetType,
	private val assetName: String,
	amount: Amount,
	private val priceAlertsRepository: PriceAlertService,
	internal val sharedPrefsRepository: SharedPrefsRepository,
	internal val analyticsUseCase: AnalyticsTracker,
	internal val source: String,
) : ViewModel() {

	/**
	 * Holds the asset name and current price; the current price is the base for the percent change
	 * and the source of the currency at submission.
	 */
	private val _amountState: MutableStateFlow<AssetState> =
		MutableStateFlow(AssetState(assetName = assetName, currentPrice = amount))
	/**
	 * Replaced whole on each onPriceEntered call, so alertPrice and change always come from the
	 * same entry.
	 */
	private val priceState: MutableStateFlow<AmountState> = MutableStateFlow(AmountState())
	/**
	 * Created with no replay, so an event emitted while nothing collects is not kept for later
	 * collectors.
	 */
	internal val eventSharedFlow =
		MutableSharedFlow<AlertAction>()

	val eventFlow: SharedFlow<AlertAction> = eventSharedFlow.asSharedFlow()

	val amountStateFlow = _amountState.asStateFlow()

	val priceStateFlow = priceState.asStateFlow()



	/**
	 * Seeded from the preference at construction; nothing in this class updates it afterwards.
	 */
	internal val mutableLearnMoreStateFlow: MutableStateFlow<Boolean?> =
		MutableStateFlow(
			sharedPrefsRepository.getBoolean(
				"price_alerts_learn_more_viewed"
			)
		)

	val learnMoreStateFlow: StateFlow<Boolean?> = mutableLearnMoreStateFlow.asStateFlow()

	/**
	 * Submits whatever alertPrice priceState holds at the moment, so it relies on onPriceEntered
	 * having run for the latest input.
	 */
	fun onAmountSubmitted() {

		analyticsUseCase.track(
			PriceAlertsAnalytics.Events.PRICE_ALERT_SCREEN_TAP,
			mapOf("button_name" to PriceAlertsAnalytics.Buttons.SET_PRICE_ALERT.value)
		)

		// The alert amount reuses the current price's currency rather than taking one from the
		// input.
		val expandedCurrency = _amountState.value.currentPrice.expandedCurrency

		val alertPrice = priceState.value.alertPrice

		val amount =
			Amount(
				alertPrice,
				Currencies.fromId(expandedCurrency.currencyCode),
				expandedCurrency
			)
		viewModelScope.launch {
			// Loading is switched on before the service call so the screen can show progress while
			// the call is in flight.
			_amountState.update { it.copy(isLoading = true) }
			val result = priceAlertsRepository.createAlert(
				symbol,
				amount,
				assetType
			)
			// On success the screen is asked to exit with the asset name, the submitted amount and
			// the asset type.
			result.onRight { _ ->
				eventSharedFlow.emitInScope(
					viewModelScope,
					AlertAction.ExitAction.Exit(assetName, amount, assetType)
				)
			}
			// On failure the service's failure message is passed on as an error event.
			result.onLeft { failure ->
				eventSharedFlow.emitInScope(
					viewModelScope,
					AlertAction.ErrorAction.MessageError(failure.failureMessage)
				)

			}
			result.andThen { _amountState.update { it.copy(isLoading = false) } }
		}
	}


	/**
	 * The alert price as typed: how far it is from the current price, in percent (positive above
	 * it, negative below); an entry that is not a number counts as no price.
	 */
	fun onPriceEntered(text: String) {
		// Commas are stripped so grouped input such as "1,250.5" parses as 1250.5; unparsable text
		// becomes 0.0.
		val price = text.replace(",", "").toDoubleOrNull() ?: 0.0
		val current = _amountState.value.currentPrice.amount
		// With current 200 and input "250": (250 − 200) / 200 × 100 = 25.0; input "150" gives
		// −25.0. A zero price or zero current price gives 0.0, which also avoids dividing by zero.
		val change = if (price == 0.0 || current == 0.0) 0.0 else (price - current) / current * 100.0
		priceState.value = AmountState(alertPrice = price, change = change)
	}

	/**
	 * The learn-more tile: leaves for the price alerts explainer, once tracked.
	 */
	fun onLearnMoreClicked() {
		// The Dismissed event is emitted before the tap is tracked.
		eventSharedFlow.emitInScope(viewModelScope, AlertAction.ExitAction.Dismissed)
		analyticsUseCase.track(
			PriceAlertsAnalytics.Events.PRICE_ALERT_SCREEN_TAP,
			mapOf("button_name" to PriceAlertsAnalytics.Buttons.LEARN_MORE.value)
		)
	}
}
