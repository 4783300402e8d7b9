/*
 * Holds a performance snapshot read from JSON and converts it into the domain PerformanceData;
 * every field has a default, so partial payloads still build.
 */
package com.renterio.dorvavio.common.data.raw

import com.renterio.dorvavio.common.domain.models.PerformanceChange
import com.renterio.dorvavio.common.domain.models.PerformanceData
import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentPerformanceRaw(
    val amount: Double = 0.0,
    val currency: String = "",
    val ts: String = "",
    val change: PerformanceChangeRaw = PerformanceChangeRaw(),
) {
    /**
     * Both the current amount and the change amount take their currency from the single top-level
     * currency field, because PerformanceChangeRaw carries none.
     */
    fun toPerformanceData() = PerformanceData(
        amount = Amount(
            amount,
            Currencies.fromId(currency)
        ),
        timeStamp = ts,
        change = PerformanceChange(
            Amount(
                change.amount,
                Currencies.fromId(currency)
            ), change.percentage
        )
    )
}
