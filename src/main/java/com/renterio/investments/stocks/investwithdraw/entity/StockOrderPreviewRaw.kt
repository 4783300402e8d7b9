/*
 * Holds a stock order preview as read from JSON: unit count, per-unit price, product, amounts for
 * value, commission and total cost, account name and a currency conversion rate. Every field has a
 * default, so keys missing from the JSON still produce an object.
 */
package com.renterio.investments.stocks.investwithdraw.entity

import com.renterio.investments.order.frequencypicker.data.entity.PeriodicityRaw
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockOrderPreviewRaw(
    val units: Double = 0.0,
    val price_per_unit: AmountRaw = AmountRaw.empty(),
    val product: StockProductRaw = StockProductRaw(),
    val display_name: String = "",
    val value: AmountRaw = AmountRaw.empty(),
    val commission: AmountRaw = AmountRaw.empty(),
    val total_cost: AmountRaw = AmountRaw.empty(),
    val account_name: String = "",
    val conversion_rate: CurrencyConversionRateRaw = CurrencyConversionRateRaw(),
    val estimated_at: String? = null,
    val periodicity: PeriodicityRaw? = null
)
