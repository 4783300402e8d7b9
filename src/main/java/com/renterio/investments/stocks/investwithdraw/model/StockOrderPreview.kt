/*
 * Immutable data class grouping a stock order preview's units, amounts, product, account name and
 * conversion rate.
 */
package com.renterio.investments.stocks.investwithdraw.model

import com.renterio.investments.order.frequencypicker.domain.model.FrequencyOption
import com.renterio.utilities.Amount

/**
 * estimatedAt and frequencyOption are nullable, so a preview may carry neither.
 */
data class StockOrderPreview(
    val units: Double,
    val product: StockProduct,
    val pricePerUnit: Amount,
    val value: Amount,
    val commission: Amount,
    val totalCost: Amount,
    val accountName: String,
    val currencyConversionRate: CurrencyConversionRate,
    val estimatedAt: String?,
    val frequencyOption: FrequencyOption?
)
