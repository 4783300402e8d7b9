/*
 * Parses the next open and close timestamps and converts both to local date-times in the device's
 * time zone.
 */
package app.market

import com.renterio.investments.markethours.domain.model.MarketHours
import market.hours.MarketTimeInfo
import java.time.ZoneId
import java.time.ZonedDateTime
import logging.Logger

internal fun MarketHours.toTradingWindow(): MarketTimeInfo? =
    runCatching {
        MarketTimeInfo(
            ZonedDateTime.parse(nextOpen)
                .withZoneSameInstant(ZoneId.systemDefault())
                .toLocalDateTime(),
            ZonedDateTime.parse(nextClose)
                .withZoneSameInstant(ZoneId.systemDefault())
                .toLocalDateTime()
        )
    }.onFailure {
        // A parse failure in either timestamp is logged here, and the result becomes null.
        Logger.d(it)
    }.getOrNull()
