/*
 * Holds one stock order with its status, type, product and costs. Units, prices, commission,
 * total, completion and cancellation times and the document URL may be null.
 */
package com.renterio.portfolio.domain.models

import com.renterio.utilities.Amount

data class StockOrder (
    val id: String,
    val status: StockOrderStatus,
    val orderType: StockOrderType,
    val accountName: String,
    val displayName: String,
    val product: StockProduct,
    val units: Double?,
    val pricePerUnit: Amount?,
    val commission: Amount?,
    val totalCost: Amount?,
    val createdAt: String,
    val completedAt: String?,
    val cancelledAt: String?,
    val documentUrl: String?,
)
