/*
 * Holds one stock dividend for the domain layer, with its total as a typed Amount.
 */
package com.renterio.investments.stocks.dividenddetails.domain.model

import com.renterio.utilities.Amount

data class StockDividend(
    val logoUrl: String,
    val companyName: String,
    val accountName: String,
    val date: String,
    val yieldRate: String,
    val total: Amount
)
