/*
 * Holds a product's id, name, logo URL, and its total and available quantities, with a Moshi
 * adapter for JSON.
 */
package com.renterio.investments.order_impl.fund.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductRaw(
    val id: String,
    val name: String,
    val logo_url: String,
    val quantity: Double,
    val available_quantity: Double
)
