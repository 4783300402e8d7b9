/*
 * Holds a product's total and available quantity, both defaulting to zero.
 */
package com.renterio.investments.stocks.investwithdraw.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductBalanceRaw(
  val quantity: Double = 0.0,
  val available_quantity: Double = 0.0,
)
