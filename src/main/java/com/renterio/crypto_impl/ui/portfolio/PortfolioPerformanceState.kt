/*
 * Models the performance section as idle, loading, empty, or a list of CryptoPerformance periods.
 */
package com.renterio.crypto_impl.ui.portfolio

import com.renterio.crypto.domain.models.CryptoPerformance

sealed class PortfolioPerformanceState {
    object PerformanceIdle : PortfolioPerformanceState()
    object PerformanceLoading : PortfolioPerformanceState()
    object PerformanceEmpty : PortfolioPerformanceState()
    data class Periods(val list: List<CryptoPerformance>) : PortfolioPerformanceState()
}
