/*
 * Holds a company's logo and name, both empty by default.
 */
package com.renterio.investments.stocks.investwithdraw.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockCompanyRaw(
  val logo: String = "",
  val name: String = "",
)
