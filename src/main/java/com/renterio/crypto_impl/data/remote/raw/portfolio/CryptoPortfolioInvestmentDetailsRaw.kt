package com.renterio.crypto_impl.data.remote.raw.portfolio

import com.squareup.moshi.JsonClass

/**
 * ```
 *  {
 *      "name": "Bitcoin",
 *      "logo": "...",
 *      "symbol": "BTC",
 *  }
 *  ```
 */
@JsonClass(generateAdapter = true)
data class CryptoPortfolioInvestmentDetailsRaw(
    val name: String,
    val logo: String,
    val symbol: String
)
