/*
 * Shows a price point from the chart: the formatted price, and a colored performance line naming
 * the change and the date it is measured from. Null values are ignored. The graph marker color
 * changes only for values that do not come from a chart entry.
 */
package com.renterio.crypto_impl.ui.portfolio

import app.crypto.coindetails.PriceChange
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import app.resources.LocaleUtils
import app.features.icons.getFluctuationColor
import app.features.icons.getFluctuationText
import app.ui.util.colorSection
import translations.R
import com.renterio.app.platform.lifecycle.ContextUtils

internal class PriceChangeCollector(
    private val fragment: CryptoPortfolioFragment,
) : FlowCollector<PriceChange?> {
    override suspend fun emit(value: PriceChange?) {
        // A null price change leaves the previous price and text on screen.
        if (value == null) {
            return
        }
        val binding = fragment.binding
        binding.tvAmount.setText(
            value.price.formatCurrency(
                LocaleUtils.getLocale(ContextUtils.getContext(binding)),
            ),
        )
        val context = ContextUtils.getContext(binding)
        val fluctuation = value.change
        val fluctuationText = fluctuation.getFluctuationText(context)
        // The timestamp must be an ISO date-time string, and only its date part is used; a
        // malformed string makes parse throw.
        val date = LocalDate.parse(value.timestamp, DateTimeFormatter.ISO_DATE_TIME)
        val style = TextStyle.SHORT
        // Joins the short day name, day of month, short month name and year in the default locale,
        // in the form "day number month, year".
        val sinceDate = date.dayOfWeek.getDisplayName(style, Locale.getDefault()) + " " + date.dayOfMonth + " " +
            date.month.getDisplayName(style, Locale.getDefault()) + ", " + date.year
        val performanceText = context.getString(
            R.string.investmentsInstrument_chartPerformanceSince,
            fluctuationText,
            sinceDate,
        )
        val colorSection = colorSection(
            fluctuation.getFluctuationColor(context),
            performanceText,
            fluctuationText,
        )
        binding.tvPriceChange.setText(colorSection)
        // Values from a chart entry keep the current marker color; other values recolor it to
        // match the fluctuation.
        if (!value.isFromChartEntry) {
            val fluctuationColor = fluctuation.getFluctuationColor(
                ContextUtils.getContext(binding),
            )
            binding.ppcvGraph.setMarkerColor(fluctuationColor)
        }
    }
}
