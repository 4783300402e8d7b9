package com.renterio.investments.stocks.investwithdraw.entity

import com.renterio.investments.order.common.data.entity.OrderTypeRaw
import com.renterio.investments.order.frequencypicker.data.entity.PeriodicityTypeRaw
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Stock order confirmation request body.
 * Includes order settings: symbol, order type, account id, amount or units, periodicity settings
 */
@JsonClass(generateAdapter = true)
data class StockOrderConfirmParamsRaw(
    val symbol: String,
    val order_type: OrderTypeRaw,
    val account_id: String,
    val value: AmountRaw? = null,
    val units: BigDecimal? = null,
    val periodicity: PeriodicityTypeRaw,
    val is_sellout: Boolean?
)
