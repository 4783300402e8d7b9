/*
 * Pairs a stock symbol with its StockCompany in one immutable value.
 */
package com.renterio.investments.stocks.investwithdraw.model

data class StockProduct(
    val symbol: String,
    val company: StockCompany,
)
