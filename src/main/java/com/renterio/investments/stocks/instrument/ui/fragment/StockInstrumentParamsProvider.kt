/*
 * Runs one of several StockInstrumentFragment actions chosen by the constructor index, returning
 * Any so the same type can supply Koin parameters or act as a callback. Index 0 builds parameters
 * from the fragment's navigation arguments. Indexes 1 and 3 post a GoBack effect. Index 2 handles
 * a tap on price alerts. Any other index restarts loading.
 */
package com.renterio.investments.stocks.instrument.ui.fragment

import com.renterio.config.models.Feature
import com.renterio.investments.pricealerts.analytics.PriceAlertsAnalytics
import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentView
import org.koin.core.parameter.parametersOf

// Actions of the stock instrument screen; index selects which one runs.
class StockInstrumentParamsProvider(
    private val fragment: StockInstrumentFragment,
    private val index: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (index) {
            // Koin parameters are positional: symbol first, then source.
            0 -> return parametersOf(fragment.args.symbol, fragment.args.source)

            1 -> {
                fragment.viewModel
                    .effects.postValue(StockInstrumentView.Effect.NavigateTo.GoBack)
                return Unit
            }

            2 -> {
                val model = fragment.viewModel
                val properties = mapOf(
                    "button_name" to PriceAlertsAnalytics.Buttons.PRICE_ALERTS.value,
                    "other" to model.symbol,
                )
                model.analyticsUseCase.track(
                    PriceAlertsAnalytics.Events.INVESTMENT_PRODUCT_DETAILS_SCREEN_TAP,
                    properties,
                )

                // An instrument that is not loaded yet counts as lacking the feature, so the tap
                // posts the price alerts upsell effect.
                val hasPriceAlertFeature = model.instrument?.features
                    ?.contains(Feature.PRICE_ALERTS) ?: false

                if (!hasPriceAlertFeature) {
                    model.effects.postValue(StockInstrumentView.Effect.NavigateTo.PriceAlertsUpsell)
                } else {
                    model.onPriceAlertsClicked()
                }
                return true
            }

            3 -> {
                fragment.viewModel
                    .effects.postValue(StockInstrumentView.Effect.NavigateTo.GoBack)
                return Unit
            }

            else -> {
                fragment.viewModel.apply {
                    // Loading is set before the reload starts, so the screen leaves any earlier
                    // content or error state first.
                    state.value = StockInstrumentView.State.Loading
                    loadStockInstrument()
                }
                return Unit
            }
        }
    }
}
