/*
 * A portfolio overview is either Data, holding invested coins with their stats, or the Empty
 * object.
 */
package com.renterio.crypto.domain.models

/**
 * Crypto-specific portfolio overview
 */
sealed interface CryptoPortfolioOverview {
    data class Data(
        val investments: List<CryptoCoin>,
        val stats: CryptoPortfolioStats
    ) : CryptoPortfolioOverview

    object Empty : CryptoPortfolioOverview
}
