package com.renterio.investments_api.data.raw

import com.squareup.moshi.JsonClass

/**
 * Raw min/max order limit info
 */
@JsonClass(generateAdapter = true)
data class OrderLimitInfoRaw(
    val max: OrderLimitRaw = OrderLimitRaw(),
    val min: OrderLimitRaw = OrderLimitRaw(),
)
