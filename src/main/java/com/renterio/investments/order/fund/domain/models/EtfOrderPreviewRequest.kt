/*
 * Bundles the inputs for previewing an ETF order for one account and product.
 */
package com.renterio.investments.order.fund.domain.models

import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.utilities.Amount

/**
 * Both totalAmount and units may be null, but pricePerUnit must be given.
 */
data class EtfOrderPreviewRequest(
    val accountId: String,
    val totalAmount: Amount?,
    val units: Double?,
    val orderType: OrderType,
    val productId: String,
    val isSellout: Boolean,
    val pricePerUnit: Amount
)
