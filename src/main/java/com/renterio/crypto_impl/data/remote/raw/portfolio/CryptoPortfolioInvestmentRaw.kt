package com.renterio.crypto_impl.data.remote.raw.portfolio

import com.renterio.crypto_impl.data.remote.raw.AssetAmountRaw
import com.renterio.crypto_impl.data.remote.raw.CryptoEarningsRaw
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

/**
 * ```
 *  {
 *      "details": {@see CryptoPortfolioInvestmentDetailsRaw},
 *      "units": {@see AssetAmountRaw},
 *      "current_value": {@see AmountRaw},
 *      "earnings": {@see CryptoEarningsRaw}
 *  }
 * ```
 */
@JsonClass(generateAdapter = true)
data class CryptoPortfolioInvestmentRaw(
    val details: CryptoPortfolioInvestmentDetailsRaw,
    val units: AssetAmountRaw,
    val current_value: AmountRaw,
    val earnings: CryptoEarningsRaw
)
