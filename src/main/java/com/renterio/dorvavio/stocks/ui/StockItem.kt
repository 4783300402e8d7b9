/*
 * Immutable display data for one stock: title, symbol, amount and image URL.
 */
package com.renterio.dorvavio.stocks.ui

import androidx.compose.runtime.Immutable
import com.renterio.utilities.Amount

@Immutable
data class StockItem(
    val title: String,
    val symbol: String,
    val amount: Amount,
    val imageUrl: String,
)
