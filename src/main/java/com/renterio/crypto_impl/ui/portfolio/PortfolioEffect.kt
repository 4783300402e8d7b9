/*
 * Lists the one-off effects the portfolio screen emits: navigation to coin details or selling, to
 * discovery, or back, a finished order flow, and a picker over coins.
 */
package com.renterio.crypto_impl.ui.portfolio

import com.renterio.crypto.domain.models.CryptoCoin
import com.renterio.crypto_impl.ui.sell.CryptoSellInfo

sealed class PortfolioEffect {

    sealed class NavigationEffect : PortfolioEffect() {
        data class ToCryptoDetailsEffect(val symbol: String) : NavigationEffect()
        data class ToSellEffect(val info: CryptoSellInfo) : NavigationEffect()
        data object ToDiscoveryEffect : NavigationEffect()
        data object BackEffect : NavigationEffect()
    }

    data object OrderFlowCompletedEffect : PortfolioEffect()
    data class ShowInvestmentPickerEffect(val investments: List<CryptoCoin>) : PortfolioEffect()
}
