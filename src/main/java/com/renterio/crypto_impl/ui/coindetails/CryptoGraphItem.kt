/*
 * Wraps one CryptoPerformanceEntry so the chart can use it as a CurrentPerformance.
 */
package com.renterio.crypto_impl.ui.coindetails

import app.common.CurrentPerformance
import com.renterio.crypto.domain.models.CryptoPerformanceEntry

data class CryptoGraphItem(
    val entry: CryptoPerformanceEntry,
) : CurrentPerformance
