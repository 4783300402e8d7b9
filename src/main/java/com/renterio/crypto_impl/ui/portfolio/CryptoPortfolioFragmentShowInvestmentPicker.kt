/*
 * Handles the choice of a coin to sell. The fragment passes the coin to the view model, which logs
 * a tap event and works out a per-unit price from the coin's price and owned units. It then emits
 * a navigation effect that carries a CryptoSellInfo.
 */
package com.renterio.crypto_impl.ui.portfolio

import app.analytics.param.SymbolParam
import androidx.lifecycle.viewModelScope
import com.renterio.crypto.domain.models.CryptoCoin
import com.renterio.crypto_impl.ui.analytics.CryptoAnalytics
import com.renterio.crypto_impl.ui.sell.CryptoSellInfo
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.utilities.Amount
import money.AmountParser

internal fun CryptoPortfolioFragment.onCryptoToSellSelected(p0: CryptoCoin) {
    viewModel.onCryptoToSellSelected(p0)
}

private fun PortfolioViewModel.onCryptoToSellSelected(crypto: CryptoCoin) {
    trackEvent(CryptoAnalytics.Event.CRYPTO_TAP_SYMBOL, listOf(CryptoAnalytics.Page.PORTFOLIO, SymbolParam(crypto.symbol)))
    val owned = AmountParser.parseAmount(crypto.unitsOwned?.units.orEmpty())
    // Zero owned units fall back to the default amount, which also keeps the division below from
    // dividing by zero.
    val coinAmount = if (owned == 0.0) {
        Amount.defaultAmount()
    } else {
        val amountAtBuy = crypto.price.amount / owned
        // Truncates to two decimals rather than rounding: price 250.0 over 3.0 units gives
        // 83.333…, times 100 is 8333.33, toInt gives 8333, and the result is 83.33.
        val roundedAmount = ((amountAtBuy * 100).toInt() / 100.toDouble())
        Amount(roundedAmount, crypto.price.currency)
    }


    val cryptoToSell = CryptoSellInfo(
            crypto.symbol,
            crypto.name,
            crypto.logoUrl,
            coinAmount,
        crypto.unitsOwned?.units.orEmpty(),
            crypto.price
    )
    // Emitted through emitInScope on viewModelScope, so this non-suspending function can send the
    // effect.
    events.emitInScope(viewModelScope, PortfolioEffect.NavigationEffect.ToSellEffect(cryptoToSell))
}
