package com.renterio.crypto.domain.models

/**
 * Time period for performance data
 */
enum class CryptoPerformancePeriod {
    /**
     * Declared from shortest to longest span, so ordinal order follows duration.
     */
    DAY,
    WEEK,
    MONTH,
    YEAR,
}
