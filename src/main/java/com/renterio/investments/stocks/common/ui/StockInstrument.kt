/*
 * Holds a stock's symbol and display name as a Serializable data value.
 */
package com.renterio.investments.stocks.common.ui

import java.io.Serializable

data class StockInstrument(
    val symbol: String,
    val displayName: String
) : Serializable
