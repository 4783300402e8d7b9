/*
 * Request fields for an order preview, where value and units are optional and default to null and
 * every other field is required.
 */
package com.renterio.investments.stocks.investwithdraw.entity

import com.renterio.investments.order.common.data.entity.OrderTypeRaw
import com.renterio.investments.order.frequencypicker.data.entity.PeriodicityTypeRaw
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Because value and units have defaults, their adapter tracks whether each was present.
 */
@JsonClass(generateAdapter = true)
data class StockOrderPreviewParamsRaw(
    val symbol: String,
    val order_type: OrderTypeRaw,
    val account_id: String,
    val value: AmountRaw? = null,
    val units: BigDecimal? = null,
    val periodicity: PeriodicityTypeRaw
)
