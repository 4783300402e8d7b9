/*
 * Renders each PriceChange into the coin header: the locale-formatted price, a sentence with the
 * tinted fluctuation text, and the indicator color. When the value comes from a chart entry, the
 * sentence carries that entry's date. Otherwise it carries a "since" phrase built from the
 * timestamp, and only then is the indicator recolored. Every emission writes straight into
 * fragment.binding.
 */
package com.renterio.crypto_impl.ui.coindetails

import app.crypto.coindetails.ChartPeriod
import app.crypto.coindetails.PriceChange
import app.features.icons.FluctuationFormatter
import app.funds.R
import app.resources.getLocale
import app.resources2.AppStrings
import com.renterio.app.platform.lifecycle.context
import app.ui.util.colorSection
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

class CoinStateCollector(
    private val fragment: CryptoCoinDetailsFragment
) : FlowCollector<PriceChange> {

    override suspend fun emit(value: PriceChange) {
        fragment.binding.let { binding ->
            binding.amountText.text =
                value.price.formatCurrency(binding.context.getLocale())
            val context = binding.context
            binding.priceChangeText.text =
                value.fromChartEntry.let {
                    val date = if (it) {
                        // A chart entry shows its date and time
                        when (value.periodSelected) {
                            ChartPeriod.DAY,
                            ChartPeriod.WEEK,
                            ChartPeriod.MONTH -> {
                                // The month name and the AM/PM marker come from the JVM default
                                // locale, not from the context locale used for the price. hh is a
                                // zero-padded 12-hour clock, so 14:07 renders as 02:07PM.
                                val time = LocalDateTime.parse(value.timestamp, DateTimeFormatter.ISO_DATE_TIME)
                                time.dayOfMonth.toString() + " " +
                                    time.month.getDisplayName(TextStyle.SHORT, Locale.getDefault()) + " " +
                                    time.year + ", " +
                                    time.format(DateTimeFormatter.ofPattern("hh:mma"))
                            }
                            else -> {
                                // Periods other than day, week and month fall back to the shared
                                // PriceChange.formatTimestamp and do not use the day-and-time
                                // layout above.
                                PriceChange.formatTimestamp(
                                    value.timestamp
                                )
                            }
                        }
                    } else {
                        // The same fundInstrument_chartPerformance template is used twice. Here it
                        // joins the "since" text with the timestamp. Below, that result is placed
                        // into the template again, after the fluctuation text.
                        context.getString(
                            R.string.fundInstrument_chartPerformance,
                            context.getString(AppStrings.stockInstrument_since),
                            PriceChange.formatTimestamp(
                                value.timestamp
                            )
                        )
                    }
                    val fluctuationForeground = FluctuationFormatter.getFluctuationColor(
                        fluctuation = value.fluctuation,
                        context = context
                    )
                    val fluctuationText = FluctuationFormatter.getFluctuationText(
                        fluctuation = value.fluctuation,
                        context = context
                    )

                    // colorSection receives the color, the full sentence, and the fluctuation text
                    // as its last argument.
                    colorSection(
                        fluctuationForeground,
                        context.getString(
                            R.string.fundInstrument_chartPerformance,
                            fluctuationText,
                            date
                        ),
                        fluctuationText
                    )
                }
            // While a chart entry is selected, the indicator keeps the color set by the last
            // non-chart emission.
            if (!value.fromChartEntry) {
                // Only apply color if no chart selection is shown
                binding.fluctuationIndicator.setIndicatorColor(
                    FluctuationFormatter.getFluctuationColor(
                        fluctuation = value.fluctuation,
                        context = binding.context
                    )
                )
            }
        }
    }

}
