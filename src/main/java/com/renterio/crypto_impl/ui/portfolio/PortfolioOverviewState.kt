/*
 * Models the holdings section as idle, loading, empty, or coins together with their aggregate
 * stats; only WithHoldings carries data.
 */
package com.renterio.crypto_impl.ui.portfolio

import com.renterio.crypto.domain.models.CryptoCoin
import com.renterio.crypto.domain.models.CryptoPortfolioStats

sealed class PortfolioOverviewState {
    object OverviewIdle : PortfolioOverviewState()
    object OverviewLoading : PortfolioOverviewState()
    object OverviewEmpty : PortfolioOverviewState()
    data class WithHoldings(
        val assets: List<CryptoCoin>,
        val stats: CryptoPortfolioStats,
    ) : PortfolioOverviewState()
}
