/*
 * Pairs a price Amount with a billing date string and a Product; id and status are private, so
 * other code cannot read them.
 */
package com.renterio.app.features.subscription.models

import com.renterio.utilities.Amount

data class Invoice(
    private val id: String,
    val price: Amount,
    val billingDate: String,
    val product: Product,
    private val status: String
)
