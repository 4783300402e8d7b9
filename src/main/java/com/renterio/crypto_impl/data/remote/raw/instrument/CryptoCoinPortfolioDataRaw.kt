package com.renterio.crypto_impl.data.remote.raw.instrument

import com.renterio.crypto_impl.data.remote.raw.CryptoEarningsRaw
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

/**
 * Unlike the other raw types here, no property has a default, and is_past_investor is a non-null
 * Boolean.
 */
@JsonClass(generateAdapter = true)
internal data class CryptoCoinPortfolioDataRaw(
    val current_value: AmountRaw?,
    val total_invested: AmountRaw?,
    val units_owned: String?,
    val avg_buy_price: AmountRaw?,
    val investor_since: String?,
    val earnings: CryptoEarningsRaw?,
    val is_past_investor: Boolean,
)
