/*
 * Builds the display models for a fund's past-performance section. DataItem.createChartDataItems
 * turns per-period performance into chip-line items, and Chart.ChartEntry maps one period's data
 * points to chart coordinates by their position in the list. PerformanceState turns a pair of
 * points into the value, date and coloured change text shown under the chart. It is built either
 * from two data points, with the change computed locally, or from a period's first and current
 * data, with the change taken from current.change. Changes are stored as fractions and are only
 * formatted into localized strings when getChangeText is called with a Context.
 */
package com.renterio.investments.common.fundinstruments.ui.model

import android.content.Context
import com.github.mikephil.charting.data.Entry
import com.renterio.ui.view.badge.PlumChipLineView
import com.renterio.dorvavio.common.domain.models.PerformanceData
import com.renterio.dorvavio.funds.domain.models.FundInstrumentPerformance
import com.renterio.dorvavio.funds.domain.models.PerformancePeriod
import com.renterio.utilities.Amount
import app.datetime.formatDayMonthYear
import com.renterio.app.R.string as FundStringResourceIds
import app.features.icons.getChangeColor
import locale.currentLocale
import app.formatting.AmountFormatter
import app.resources2.StringResourceIds
import styling.colorSection
import java.util.Calendar

/**
 * The past performance section of a fund instrument.
 * Contains
 * 1. A Selector with list of timeFrames
 * 2. A chart that maps 0 - (N-1) timeStamp to the respective amount in the timeFrame
 * 3. A detail section of Performance that has the description of what is shown in the chart
 */
class PastPerformance {

    /**
     * changePercentage holds a fraction, so 0.05 means 5%. Its sign alone chooses the colour and
     * which change template is used. With the defaults, the date is empty and the change is zero,
     * which selects the neutral template.
     */
    data class PerformanceState(
        val value: Amount = Amount.defaultAmount(),
        val date: String = "",
        val change: Amount = Amount.defaultAmount(),
        val changePercentage: Double = 0.0,
        val isSinceFormat: Boolean = false,
        val needChartColoring: Boolean = false
    ) {
        val currencyCode: String
            get() = value.expandedCurrency.currencyCode

        fun getChangeText(context: Context): CharSequence {
            val date = date
            val startColor = getChangeColor(context, changePercentage)
            val amountAndPercentageChange = getAmountAndPercentageChange(context)
            // Both templates receive the formatted change first and the date second, so each
            // template must expect its arguments in that order.
            val message = context.getString(
                if (isSinceFormat) {
                    StringResourceIds.investmentsInstrument_chartPerformanceSince
                } else {
                    FundStringResourceIds.fundInstrument_chartPerformance
                },
                amountAndPercentageChange,
                date
            )
            // Colors the amount and percentage part of the message
            return colorSection(startColor, message, amountAndPercentageChange)
        }

        fun getChartColor(context: Context): Int {
            return getChangeColor(context, changePercentage)
        }

        /**
         * The result is computed by multiplying the fraction by 100 and formatting it with exactly
         * two fraction digits. For example, a change of 12.34 with changePercentage 0.0512 fills
         * the positive template with the locale-formatted 12.34 and "5.12". Only an exact 0.0
         * reaches the neutral template.
         */
        private fun getAmountAndPercentageChange(context: Context): String {
            return context.getString(
                when {
                    changePercentage > 0 -> FundStringResourceIds.fundInstrument_chartPerformancePositiveChange
                    changePercentage < 0 -> FundStringResourceIds.fundInstrument_chartPerformanceNegativeChange
                    else -> FundStringResourceIds.fundInstrument_chartPerformanceNeutralChange
                },
                change.formatCurrency(context.currentLocale()),
                AmountFormatter.format(changePercentage * 100, 2, 2)
            )
        }

        companion object {
            /**
             * The value and date come from `to`. The change is to minus from, and the percentage
             * is derived from their ratio. For example, from 100 to 110 gives a change of 10 and
             * 110 / 100 - 1 = 0.1. A null `from` leaves the change at the default amount and the
             * percentage at 0.0.
             */
            fun fromChartEntry(
                from: PerformanceData?,
                to: PerformanceData,
                isSinceFormat: Boolean = false
            ): PerformanceState {
                return PerformanceState(
                    value = to.amount,
                    date = formatDayMonthYear(Calendar.SHORT, to.timeStamp, " "),
                    change = from?.let { to.amount.minus(it.amount) } ?: Amount.defaultAmount(),
                    changePercentage = if (from != null) {
                        calculatePercentage(from.amount.amount, to.amount.amount)
                    } else {
                        0.0
                    },
                    isSinceFormat = isSinceFormat
                )
            }

            /**
             * `first` only supplies the date. The value and change come from current.
             * current.change.percentage is divided by 100, so 5.0 becomes 0.05, which matches the
             * fraction convention used by getAmountAndPercentageChange.
             */
            fun fromCurrentTimeFrame(
                first: PerformanceData,
                current: PerformanceData,
                isSinceFormat: Boolean = true,
                isChartColoringEnabled: Boolean = true
            ): PerformanceState {
                return PerformanceState(
                    value = current.amount,
                    date = formatDayMonthYear(Calendar.SHORT, first.timeStamp, " "),
                    change = current.change.amount,
                    changePercentage = current.change.percentage / 100,
                    isSinceFormat = isSinceFormat,
                    needChartColoring = isChartColoringEnabled
                )
            }

            private fun calculatePercentage(from: Double, to: Double): Double {
                return (to / from) - 1
            }
        }
    }

    data class DataEntries(
        val entriesList: List<DataItem>
    )

    data class DataItem(
        val periodDisplayName: PlumChipLineView.ChipText.ResourceText,
        val dataList: List<PerformanceData>,
        val current: PerformanceData,
        val points: Int?
    ) : PlumChipLineView.LineItem(periodDisplayName, dataList) {

        companion object {
            /**
             * UNKNOWN periods are dropped, and the rest are sorted by enum ordinal, so the chip
             * order follows the declaration order of PerformancePeriod. Only DAY keeps its points
             * value; every other period gets null. Duplicate periods in the input produce
             * duplicate items.
             */
            fun createChartDataItems(
                fundInstrumentPerformanceList: List<FundInstrumentPerformance>
            ): List<DataItem> {
                return fundInstrumentPerformanceList
                    .filter { it.period != PerformancePeriod.UNKNOWN }
                    .sortedBy { it.period.ordinal }
                    .map { performance ->
                        val periodDisplayName = when (performance.period) {
                            PerformancePeriod.DAY -> StringResourceIds.investmentsInstrument_performancePeriodDay
                            PerformancePeriod.MONTH -> StringResourceIds.investmentsTimeline_OneMonthTitle
                            PerformancePeriod.THREE_MONTHS -> StringResourceIds.investmentsTimeline_ThreeMonthsTitle
                            PerformancePeriod.SIX_MONTHS -> StringResourceIds.investmentsTimeline_SixMonthsTitle
                            PerformancePeriod.YEAR -> StringResourceIds.investmentsTimeline_OneYearTitle
                            PerformancePeriod.FIVE_YEAR -> StringResourceIds.investmentsTimeline_FiveYearsTitle
                            PerformancePeriod.ALL -> StringResourceIds.maxKey
                            // This branch keeps the when exhaustive. UNKNOWN entries were already
                            // filtered out above, so it is not reached.
                            PerformancePeriod.UNKNOWN -> 0
                        }
                        DataItem(
                            periodDisplayName = PlumChipLineView.ChipText.ResourceText(periodDisplayName),
                            dataList = performance.data,
                            current = performance.current,
                            points = if (performance.period == PerformancePeriod.DAY) performance.points else null
                        )
                    }
            }
        }
    }

    /**
     * points and isFillNeeded are only carried here alongside the entries.
     */
    data class Chart(
        val chartList: List<ChartEntry>,
        val points: Int?,
        val isFillNeeded: Boolean
    ) {
        data class ChartEntry(
            val entryX: Float,
            val entryY: Float,
            val performanceData: PerformanceData
        ) : Entry(entryX, entryY) {
            companion object {
                /**
                 * X is the list index, so points are evenly spaced whatever their timestamps are.
                 * Y is the amount narrowed to Float. Each entry keeps its PerformanceData so the
                 * full amount and timestamp can be read back from a chart point. An empty list
                 * gives an empty result.
                 */
                fun fromPerformanceDataList(dataList: List<PerformanceData>): List<ChartEntry> {
                    return dataList.mapIndexed { index, data ->
                        ChartEntry(
                            index.toFloat(),
                            data.amount.amount.toFloat(),
                            data
                        )
                    }
                }
            }
        }
    }
}
