/*
 * Display pair of a company's logo string and its name.
 */
package com.renterio.investments.stocks.investwithdraw.model

data class StockCompany(
    val logo: String,
    val name: String,
)
