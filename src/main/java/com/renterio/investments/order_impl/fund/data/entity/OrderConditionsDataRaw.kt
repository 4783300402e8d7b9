/*
 * Holds a unit price, a product and accounts; each snake_case property name is also its JSON key.
 */
package com.renterio.investments.order_impl.fund.data.entity

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class OrderConditionsDataRaw(
  val price_per_unit: AmountRaw,
  val product: ProductRaw,
  val accounts: List<AccountRaw>,
)
