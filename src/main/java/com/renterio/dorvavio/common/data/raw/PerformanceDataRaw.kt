/*
 * Holds one performance reading as parsed from JSON, with a default for every field so absent keys
 * still yield an object, and converts it into the domain PerformanceData.
 */
package com.renterio.dorvavio.common.data.raw

import com.renterio.dorvavio.common.domain.models.PerformanceChange
import com.renterio.dorvavio.common.domain.models.PerformanceData
import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PerformanceDataRaw(
    val amount: Double = 0.0,
    val ts: String = "",
    val change: PerformanceChangeRaw = PerformanceChangeRaw(),
) {
    /**
     * The same currency id is resolved for both the value and the change amount, so both Amounts
     * share one currency, while ts passes through unchanged.
     */
    fun toPerformanceData(currency: String): PerformanceData {
        val resolvedCurrency = Currencies.fromId(currency)
        return PerformanceData(
            amount = Amount(amount, resolvedCurrency),
            timeStamp = ts,
            change = PerformanceChange(
                amount = Amount(change.amount, Currencies.fromId(currency)),
                percentage = change.percentage,
            ),
        )
    }
}
