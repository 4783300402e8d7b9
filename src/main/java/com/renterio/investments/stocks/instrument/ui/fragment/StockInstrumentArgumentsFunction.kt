/*
 * Turns a captured target into a Koin parameter holder when invoked. Branch 0 reads the symbol
 * from a fragment's arguments and branch else copies a price-alert navigation effect's fields, so
 * the target must have the type its branch casts to or the cast throws.
 */
package com.renterio.investments.stocks.instrument.ui.fragment

import com.renterio.investments.pricealerts.analytics.PriceAlertsAnalytics
import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentView
import org.koin.core.parameter.parametersOf

// Builds the parameters for a screen; `kind` picks which captured source is used.
class StockInstrumentArgumentsFunction(val target: Any?, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val fragment = target as StockInstrumentActivityFragment
                val arguments = fragment.arguments
                // Null arguments and a missing "stock_symbol" key both end up as an empty string,
                // so the holder always carries one non-null value.
                val string = if (arguments != null) arguments.getString("stock_symbol") else null
                return parametersOf(string ?: "")
            }
            else -> {
                val alert = target as StockInstrumentView.Effect.NavigateTo.SetPriceAlert
                // The five values are positional, ending with the fixed price-alert source value.
                return parametersOf(
                    alert.symbol,
                    alert.assetType,
                    alert.name,
                    alert.currentPrice,
                    PriceAlertsAnalytics.Sources.INVESTMENT_PRODUCT_DETAILS_SCREEN_PRICE_ALERTS.value
                )
            }
        }
    }
}
