/*
 * Immutable record of one crypto order, pairing its fiat amount with asset units, plus status,
 * order type, logo URL and a creation timestamp kept as a string.
 */
package com.renterio.crypto.domain.models

import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.utilities.Amount

data class CryptoOrder(
    val id: String,
    val logoUrl: String,
    val status: CryptoOrderStatus,
    val type: OrderType,
    val amount: Amount,
    val assetName: String,
    val assetUnits: AssetAmount,
    val createdAtTimestamp: String
)
