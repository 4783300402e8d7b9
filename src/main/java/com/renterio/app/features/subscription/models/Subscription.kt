/*
 * Holds a subscription's tier, price, billing dates and invoices; the first billing date and
 * active flag stay private.
 */
package com.renterio.app.features.subscription.models

import com.renterio.utilities.Amount

data class Subscription(
    val id: String,
    val price: Amount,
    val nextBillingDate: String,
    private val firstBillingDate: String,
    private val isActive: Boolean,
    val product: Product,
    val invoices: List<Invoice>,
)
