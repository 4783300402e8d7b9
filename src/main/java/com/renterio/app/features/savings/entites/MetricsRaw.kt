/*
 * Carries raw deposit metrics in snake_case fields and converts them to the domain Metrics. Every
 * field is nullable and defaults to null, and toMetrics keeps a missing value as null rather than
 * substituting one.
 */
package com.renterio.app.features.savings.entites

import com.renterio.app.features.savings.models.Metrics
import com.renterio.utilities.empty

data class MetricsRaw(
    private val deposit_frequency: String? = null,
    private val month_deposit_total: AmountRaw? = null,
    private val deposit_total: AmountRaw? = null,
    private val average_deposit: AmountRaw? = null,
    private val total_credited_interest: AmountRaw? = null
) {
    companion object {
        /**
         * Unlike the constructor defaults, empty() fills every field with an empty value, so its
         * Metrics holds empty amounts instead of nulls.
         */
        fun empty(): MetricsRaw {
            return MetricsRaw(
                deposit_frequency = String.empty(),
                month_deposit_total = AmountRaw.empty(),
                deposit_total = AmountRaw.empty(),
                average_deposit = AmountRaw.empty(),
                total_credited_interest = AmountRaw.empty()
            )
        }
    }

    fun toMetrics(): Metrics {
        return Metrics(
            depositFrequency = deposit_frequency,
            monthDepositTotal = month_deposit_total?.toAmount(),
            depositTotal = deposit_total?.toAmount(),
            averageDeposit = average_deposit?.toAmount(),
            totalCreditedInterest = total_credited_interest?.toAmount()
        )
    }
}
