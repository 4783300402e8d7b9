/*
 * Holds a product and its id, both required, unlike InvestedProductRaw's nullable fields.
 */
package com.renterio.funds.domain.models

data class InvestedProduct(
    val product: String,
    val id: String,
)
