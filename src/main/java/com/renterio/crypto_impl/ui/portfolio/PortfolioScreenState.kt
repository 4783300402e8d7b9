/*
 * Coarse screen status: idle, loading, or showing content.
 */
package com.renterio.crypto_impl.ui.portfolio

sealed class PortfolioScreenState {
    object ScreenIdle : PortfolioScreenState()
    object ScreenLoading : PortfolioScreenState()
    object ScreenContent : PortfolioScreenState()
}
