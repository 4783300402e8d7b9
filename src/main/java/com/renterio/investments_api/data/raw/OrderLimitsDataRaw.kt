package com.renterio.investments_api.data.raw

import com.squareup.moshi.JsonClass

/**
 * Raw order limits data
 */
@JsonClass(generateAdapter = true)
data class OrderLimitsDataRaw(
    val buy: OrderLimitInfoRaw = OrderLimitInfoRaw(),
    val sell: OrderLimitInfoRaw = OrderLimitInfoRaw(),
)
