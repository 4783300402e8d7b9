/*
 * Holds the full record of a placed crypto order as one immutable value: amounts before and after
 * commission, the asset bought or sold, payment method and outcome.
 */
package com.renterio.crypto.domain.models

import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.utilities.Amount

data class CryptoOrderDetails(
    val createdAtTimestamp: String,
    val status: CryptoOrderStatus,
    val orderAmount: Amount,
    val finalAmount: Amount,
    val assetAmount: AssetAmount,
    val paymentMethod: String,
    val commission: CryptoOrderCommission,
    val type: OrderType,
    val assetName: String,
    val assetLogoUrl: String,
    val id: String,
    val unitPrice: Amount,
)
