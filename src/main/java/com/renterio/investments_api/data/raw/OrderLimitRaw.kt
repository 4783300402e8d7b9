package com.renterio.investments_api.data.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

/**
 * Raw order limit as local and market amounts
 */
@JsonClass(generateAdapter = true)
data class OrderLimitRaw(
    val local: AmountRaw = AmountRaw.empty(),
    val market: AmountRaw = AmountRaw.empty(),
)
