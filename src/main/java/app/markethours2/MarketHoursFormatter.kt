package app.markethours2

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The market's trading hours as the market-hours explainer shows them: opening and closing time
 * of day, e.g. "2:30PM - 9:00PM" (the same h:mma form as the order-time row of the order preview).
 */
object MarketHoursFormatter {
    private val timeOfDay = DateTimeFormatter.ofPattern("h:mma", Locale.UK)

    fun formatTimeRange(marketOpenTime: LocalDateTime, marketCloseTime: LocalDateTime): String =
        timeOfDay.format(marketOpenTime) + " - " + timeOfDay.format(marketCloseTime)
}
