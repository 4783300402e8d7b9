/*
 * Ties each supported currency to a symbol string resource and an icon resource, held as
 * singletons. The when in fromCurrency has no else branch, so it compiles only while it covers
 * every Currencies case.
 */
package com.renterio.ui.utils

import com.renterio.ui.R
import com.renterio.utilities.Currencies

sealed class CurrencyView(val symbolStringRes: Int, val drawableRes: Int)
{

    object GBP : CurrencyView(R.string.currencySymbolGBP, R.drawable.ic_pound)

    object EUR : CurrencyView(R.string.currencySymbolEUR, R.drawable.ic_euro)

    object USD : CurrencyView(R.string.currencySymbolUSD, R.drawable.ic_dollar)

    companion object {

        fun fromCurrency(currency: Currencies): CurrencyView
        {
            return when (currency)
            {
                Currencies.GBP -> GBP
                Currencies.EUR -> EUR
                Currencies.USD -> USD
            }
        }
    }
}
