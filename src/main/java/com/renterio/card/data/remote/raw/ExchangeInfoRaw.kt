/*
 * Holds a local amount, two currency codes and a conversion rate, with an adapter requested
 * through JsonClass.
 */
package com.renterio.card.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExchangeInfoRaw(
    val local_amount: AmountRaw,
    val base_currency: String,
    val exchange_currency: String,
    val conversion_rate: Double,
)
