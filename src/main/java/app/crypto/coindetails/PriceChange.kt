/*
 * Holds one price point with its fluctuation and a raw timestamp string, and turns ISO date-time
 * timestamps into a short readable date.
 */
package app.crypto.coindetails

import com.renterio.crypto_impl.ui.coindetails.CryptoPerformancePeriodType
import com.renterio.investments_api.models.PriceFluctuation
import com.renterio.utilities.Amount
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

data class PriceChange(
    val price: Amount,
    val change: PriceFluctuation,
    val timestamp: String,
    val isFromChartEntry: Boolean = true,
    val periodSelected: CryptoPerformancePeriodType = CryptoPerformancePeriodType.UNKNOWN
) {
    companion object {
        fun formatTimestamp(timestamp: String): String {
            // ISO_DATE_TIME needs a time part, so a bare date or any non-ISO text throws
            // DateTimeParseException. Only the date is kept, and the month name comes from the
            // device's default locale.
            val date = LocalDate.parse(timestamp, DateTimeFormatter.ISO_DATE_TIME)
            return "${date.dayOfMonth} ${date.month.getDisplayName(TextStyle.SHORT, Locale.getDefault())}, ${date.year}"
        }
    }
}
