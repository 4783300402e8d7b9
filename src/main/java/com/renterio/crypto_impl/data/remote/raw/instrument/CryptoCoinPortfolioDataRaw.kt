/*
 * Holds portfolio figures for a coin as nullable amounts, strings and earnings; isPastInvestor is
 * the only non-null field, and no parameter has a default value.
 */
package com.renterio.crypto_impl.data.remote.raw.instrument

import com.renterio.crypto_impl.data.remote.raw.CryptoEarningsRaw
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoCoinPortfolioDataRaw(
    val currentValue: AmountRaw?,
    val totalInvested: AmountRaw?,
    val unitsOwned: String?,
    val avgBuyPrice: AmountRaw?,
    val investorSince: String?,
    val earnings: CryptoEarningsRaw?,
    val isPastInvestor: Boolean,
)
