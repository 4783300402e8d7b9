/*
 * Groups a stock order's price per unit, currency conversion rate, order limits, product balance
 * and money-source accounts; any missing field falls back to its default value.
 */
package com.renterio.investments.stocks.investwithdraw.entity

import com.renterio.investments_api.data.raw.OrderLimitsDataRaw
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockOrderConditionsDataRaw(
  val price_per_unit: AmountRaw = AmountRaw.empty(),
  val conversion_rate: CurrencyConversionRateRaw = CurrencyConversionRateRaw(),
  val order_limits: OrderLimitsDataRaw = OrderLimitsDataRaw(),
  val product: ProductBalanceRaw = ProductBalanceRaw(),
  val accounts: List<MoneySourceRaw> = emptyList(),
)
