/*
 * Chart periods for a price change. UNKNOWN is used before any period is selected.
 */
package com.renterio.crypto_impl.ui.coindetails

import app.common.Marker

enum class CryptoPerformancePeriodType : Marker {
    DAY,
    WEEK,
    MONTH,
    YEAR,
    UNKNOWN
}
