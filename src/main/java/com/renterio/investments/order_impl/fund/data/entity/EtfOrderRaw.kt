package com.renterio.investments.order_impl.fund.data.entity

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only completion_estimate may be absent; it then takes the declared default.
 */
@JsonClass(generateAdapter = true)
data class EtfOrderRaw(
    @Json(name = "id")
    val id: String,
    @Json(name = "completion_estimate")
    val settlementEstimate: String = String(),
    @Json(name = "total_amount")
    val amount: AmountRaw,
)
