/*
 * Routes results of the buy-stock screen's loads back into BuyStocksOrderViewModel by writing its
 * fields and screen state directly. A successful feature load stores the features and then starts
 * the conditions and frequency-option fetches, whose results come back through onConditionsLoaded
 * and onFrequencyOptionsSuccess. A failed feature load switches the screen to Error.
 */
package com.renterio.investments.stocks.investwithdraw.ui.viewmodel

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.investments.order.frequencypicker.domain.model.FrequencyOptionsInfo
import com.renterio.investments.stocks.investwithdraw.analytics.InvestWithdrawAnalytics
import com.renterio.investments.stocks.investwithdraw.model.StockOrderConditions
import com.renterio.investments.stocks.investwithdraw.ui.model.BuyStocksOrderView
import com.renterio.dorvavio.common.domain.models.StockOrderMode
import app.di.modules2.DefineOrder
import frequency.FrequencyState
import kotlinx.coroutines.flow.update

/**
 * Handle Buy Stocks Callbacks
 * */
internal class BuyStocksOrderCallback(
    private val viewModel: BuyStocksOrderViewModel,
) {

    /**
     * Dispatches the Either: the onRight handler takes the features list and the onLeft handler
     * takes the failure.
     */
    fun onFeaturesResult(useCase: Either<Failure, List<String>>) {
        useCase.onRight { onFeaturesLoaded(it) }
        useCase.onLeft { onFeaturesFailed(it) }
    }

    fun onFeaturesLoaded(featuresList: List<String>) {
        viewModel.apply {
            features = featuresList
            fetchConditionsForStock()
            fetchFrequencyOptions()
            // The screen-view event is tracked only when a source is set; a null source sends
            // nothing.
            source?.let { origin ->
                analyticsTracker.track(
                    InvestWithdrawAnalytics.Event.STOCK_BUY_SCREEN,
                    mapOf(
                        "page_name" to InvestWithdrawAnalytics.Page.DEFINE_ORDER.value,
                        "source" to origin,
                    ),
                )
            }
        }
    }

    fun onFeaturesFailed(failure: Failure) {
        viewModel._screenState.value = DefineOrder.ScreenState.Error
    }

    /**
     * on success, process data
     * */
    fun onConditionsLoaded(result: StockOrderConditions) {
        viewModel.apply {
            orderConditions = result
            // Conditions are stored before the effect is emitted, so anything reacting to
            // ConditionsLoaded can already read orderConditions.
            emitEffect(BuyStocksOrderView.Effect.ConditionsLoaded(result.availableAccounts))
        }

    }

    fun onConditionsFailed(failure: Failure) {}

    fun onFrequencyOptionsSuccess(optionsInfo: FrequencyOptionsInfo) {
        viewModel.apply {
            // Copying into an ArrayList lets the list be sorted without touching
            // optionsInfo.options.
            val options = ArrayList(optionsInfo.options)
            if (stockOrderMode == StockOrderMode.REPEAT_INVESTMENT) {
                // In repeat-investment mode, selected options move to the front, and the stable
                // sort keeps the rest in order, e.g. [A, B*, C] becomes [B*, A, C].
                options.sortWith(Comparator { a, b ->
                    when {
                        a.isSelected == b.isSelected -> 0
                        a.isSelected -> -1
                        else -> 1
                    }
                })
            }
            frequencyState =
                frequencyState.copy(
                    info = FrequencyState.Section.Content(options),
                )
            // If the screen is not yet Content, only frequencyState changes and the screen state
            // is left as it is.
            val content = _screenState.value as? DefineOrder.ScreenState.Content
            if (content != null) {
                _screenState.update {
                    content.copy(
                        frequencyInfo = frequencyState,
                    )
                }
            }
        }
    }

}
