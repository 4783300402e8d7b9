package com.renterio.crypto_impl.ui.portfolio

import com.renterio.crypto.domain.models.CryptoCoin
import com.renterio.crypto_impl.ui.sell.CryptoSellInfo

sealed class PortfolioEffect {

    /**
     * Grouping lets a when match every navigation effect with one NavigationEffect branch.
     */
    sealed class NavigationEffect : PortfolioEffect() {
        data class ToCryptoDetails(val symbol: String) : NavigationEffect()
        data class ToSell(val info: CryptoSellInfo) : NavigationEffect()
        data object ToDiscovery : NavigationEffect()
        data object Back : NavigationEffect()
    }

    data object OrderFlowCompleted : PortfolioEffect()
    data class ShowInvestmentPicker(val investments: List<CryptoCoin>) : PortfolioEffect()
}
