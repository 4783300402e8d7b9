package markethours

import android.content.Context
import com.renterio.app.R
import java.time.format.DateTimeFormatter
import market.hours.MarketTimeInfo

/**
 * The line under a stock's chart while its market is closed: when it next opens (for example
 * "Market opens Mon 14:30"). Empty when there is no closed trading window, so the line is hidden.
 */
fun MarketTimeInfo?.describeOpenStatus(context: Context): String =
    this?.let {
        context.getString(
            R.string.stockInstrument_marketOpensAt,
            it.marketOpenTime.format(DateTimeFormatter.ofPattern("EEE HH:mm")),
        )
    } ?: ""
