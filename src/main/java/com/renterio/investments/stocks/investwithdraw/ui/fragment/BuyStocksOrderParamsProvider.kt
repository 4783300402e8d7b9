/*
 * Gives Koin its parameters through a no-argument function, and caseIndex decides which set is
 * returned.
 */
package com.renterio.investments.stocks.investwithdraw.ui.fragment

import com.renterio.dorvavio.common.domain.models.StockOrderMode
import org.koin.core.parameter.parametersOf

// Case 0 supplies the order arguments for the view model, any other case the hosting activity.
class BuyStocksOrderParamsProvider(
    val buyStocksOrderFragment : BuyStocksOrderFragment,
    val caseIndex : Int
) : Function0<Any>  {
    override fun invoke(): Any {
        return when (caseIndex) {
            // If mode is null, the name DEFAULT is used instead. If mode is any string that is not
            // a StockOrderMode constant name, valueOf throws IllegalArgumentException.
            0 -> parametersOf(
                buyStocksOrderFragment.args.symbol,
                buyStocksOrderFragment.args.displayName,
                buyStocksOrderFragment.args.source,
                StockOrderMode.valueOf(buyStocksOrderFragment.args.mode ?: "DEFAULT")
            )
            else -> parametersOf(buyStocksOrderFragment.activity)
        }
    }
}
