/*
 * Describes one limit field's validation state: Normal holds the initial and typed amounts, Error
 * an out-of-range amount, and MonthlyLimitError a monthly amount below the transaction amount.
 */
package com.renterio.vrp_impl.ui.limits

import java.util.Currency

internal sealed class LimitInputState(open val value: Double) {
    data class Normal(val initialLimit: Double, val currentLimit: Double) :
        LimitInputState(initialLimit) {
        /**
         * Reports the initial limit, not currentLimit.
         */
        override val value: Double
            get() = initialLimit
    }

    data class Error(val limit: Limit, val currency: Currency) :
        LimitInputState(limit.selected)

    data class MonthlyLimitError(
        val limit: Limit,
        val currency: Currency,
        val transactionInputCurrentLimit: Double,
    ) : LimitInputState(limit.selected)
}
