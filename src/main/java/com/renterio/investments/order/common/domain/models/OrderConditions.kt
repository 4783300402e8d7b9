package com.renterio.investments.order.common.domain.models

import com.renterio.utilities.Amount

/**
 * Both quantities are Double, so fractional units fit; no range or sign is enforced here.
 */
data class OrderConditions(
    val accounts: List<Account>,
    val pricePerUnit: Amount,
    val quantity: Double,
    /**
     * The ID of the product being ordered.
     */
    val productId: String,
    /**
     * The name of the product being ordered.
     */
    val productName: String,
    /**
     * The URL of the product's logo.
     */
    val productLogoUrl: String,
    /**
     * The quantity available for order.
     */
    val availableQuantity: Double,
)
