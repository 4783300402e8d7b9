/*
 * Immutable value grouping a stock order's money sources, unit price, conversion rate and
 * quantities.
 */
package com.renterio.investments.stocks.investwithdraw.model

import com.renterio.utilities.Amount

/**
 * Buy and sell limits each appear twice, as local and market Amounts.
 */
data class StockOrderConditions(
    val moneySources: List<MoneySource>,
    val pricePerUnit: Amount,
    val conversionRate: CurrencyConversionRate,
    val quantity: Double,
    val availableQuantity: Double,
    val maxBuyLocalAmount: Amount,
    val maxBuyMarketAmount: Amount,
    val minBuyLocalAmount: Amount,
    val minBuyMarketAmount: Amount,
    val maxSellLocalAmount: Amount,
    val maxSellMarketAmount: Amount,
    val minSellLocalAmount: Amount,
    val minSellMarketAmount: Amount
)
