/*
 * Describes one price point: the price, the moment it was taken as a raw string, and its change.
 */
package com.renterio.crypto.domain.models

import com.renterio.investments_api.models.PriceFluctuation
import com.renterio.utilities.Amount

data class CryptoPerformanceEntry(
    val price: Amount,
    val timestamp: String,
    val change: PriceFluctuation,
)
