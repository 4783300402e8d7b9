/*
 * Bridges chart and toolbar callbacks into the coin details view model. A focused chart entry
 * becomes the state's priceChange. A tap on the toolbar's right button is tracked, then either
 * starts the price alerts flow or emits Dismissed when the feature is off.
 */
package com.renterio.crypto_impl.ui.coindetails

import androidx.lifecycle.viewModelScope
import app.common.CurrentPerformance
import app.crypto.coindetails.PriceChange
import com.renterio.config.models.Feature
import com.renterio.investments.pricealerts.analytics.PriceAlertsAnalytics
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.ui.view.appbar.PlumToolbar
import com.renterio.ui.view.graph.performance.PlumPerformanceChartView
import kotlinx.coroutines.flow.update

internal class CryptoCoinDetailsListener(
    val fragment: CryptoCoinDetailsFragment
) : PlumPerformanceChartView.AmountSelectionListener,
    PlumToolbar.RightClickListener{
    override fun onEntryFocused(focusableItem: CurrentPerformance, fromChartEntry: Boolean) {
        // This is an unchecked cast: any other CurrentPerformance type throws ClassCastException.
        val entry = focusableItem as CryptoGraphItem
        fragment.coinDetailsViewModel.state.update {
            // The period comes from the previous priceChange, so focusing an entry never changes
            // the selected period. Before any priceChange exists it is UNKNOWN.
            val selection = PriceChange(
                entry.entry.price,
                entry.entry.change,
                entry.entry.timestamp,
                fromChartEntry,
                it.priceChange?.periodSelected ?: CryptoPerformancePeriodType.UNKNOWN
            )
            it.copy(priceChange = selection)
        }
    }

    override fun onRightClick() {
        val viewModel = fragment.coinDetailsViewModel
        // The tap is tracked before the feature check, so it is recorded even when price alerts
        // are off.
        viewModel.analyticsUseCase.track(
            events = PriceAlertsAnalytics.Events.INVESTMENT_PRODUCT_DETAILS_SCREEN_TAP,
            properties = mapOf(
                "button_name" to PriceAlertsAnalytics.Buttons.PRICE_ALERTS.value,
                "other" to viewModel.coinSymbol,
            )
        )
        // features is the view model's list, empty until it is filled, so until then every tap
        // only emits Dismissed.
        if (!viewModel.features.contains(Feature.PRICE_ALERTS)) {
            viewModel.events.emitInScope(viewModel.viewModelScope, CoinDetailsIntent.Action.Dismissed)
        } else {
            viewModel.onPriceAlertsPressed()
        }
    }
}
