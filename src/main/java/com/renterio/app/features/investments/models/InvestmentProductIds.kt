/*
 * Holds a plain list of product id strings in its products field.
 */
package com.renterio.app.features.investments.models

data class InvestmentProductIds(
    val products: List<String>
)
