/*
 * Immutable symbol-and-name pair implementing java.io.Serializable for standard Java
 * serialization.
 */
package com.renterio.investments.stocks.investwithdraw.ui.model

import java.io.Serializable

data class StockProductView(
    val symbol: String,
    val name: String,
) : Serializable
