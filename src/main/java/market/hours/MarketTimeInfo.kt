/*
 * Pairs a market's open time with its close time as zone-less date-times.
 */
package market.hours

import java.time.LocalDateTime

data class MarketTimeInfo(
    val marketOpenTime: LocalDateTime,
    val marketCloseTime: LocalDateTime
)
