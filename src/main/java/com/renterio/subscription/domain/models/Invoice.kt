/*
 * Holds one billed price, with its billing date kept as an unparsed String, and the Product it
 * charges for.
 */
package com.renterio.subscription.domain.models

import com.renterio.utilities.Amount

data class Invoice(
    val price: Amount,
    val billingDate: String,
    val product: Product,
) {
    override fun hashCode(): Int {
        var result = price.hashCode()
        result = 31 * result + billingDate.hashCode()
        result = 31 * result + product.hashCode()
        return result
    }
}
