/*
 * Immutable snapshot that combines the screen, price change, performance, overview and button
 * states. The default instance shows content with both sections loading and no price change.
 */
package com.renterio.crypto_impl.ui.portfolio

import app.crypto.coindetails.PriceChange

data class PortfolioUiState(
    val screenState: PortfolioScreenState = PortfolioScreenState.ScreenContent,
    val priceChange: PriceChange? = null,
    val performance: PortfolioPerformanceState = PortfolioPerformanceState.PerformanceLoading,
    val overview: PortfolioOverviewState = PortfolioOverviewState.OverviewLoading,
    val buttonsState: PortfolioState = PortfolioState.Loaded.INSTANCE,
)
