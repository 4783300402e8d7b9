/*
 * Holds an order's preview figures: units and total amount are required, while free-trade info,
 * commission, value and market hours may be null.
 */
package com.renterio.investments.order.common.domain.models

import com.renterio.investments.markethours.domain.model.MarketHours
import com.renterio.utilities.Amount

data class OrderPreview(
    val freeTradesInfo: FreeTradesInfo?,
    val units: Double,
    val commission: Amount?,
    val value: Amount?,
    val totalAmount: Amount,
    val marketHours: MarketHours? = null
)
