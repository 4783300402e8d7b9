/*
 * Converts a CryptoPerformance into one chart period. Its period picks both a label resource and a
 * period type. The current point is built alongside the past points, which become x/y pairs sorted
 * by time, and each keeps its source entry as a CryptoGraphItem.
 */
package com.renterio.crypto_impl.ui.coindetails

import app.common.Performance
import app.common.PlumPerformanceChartPeriod
import com.renterio.crypto.domain.models.CryptoPerformance
import com.renterio.crypto.domain.models.CryptoPerformanceEntry
import com.renterio.crypto.domain.models.CryptoPerformancePeriod
import com.renterio.ui.view.badge.PlumChipLineView
import com.renterio.ui.view.graph.performance.PerformanceEntry
import app.datetime.parseOffsetMillis
import resources.R

/**
 * The current point keeps current's price and change but takes the timestamp of the last entry in
 * the list as given; with no entries it keeps current.timestamp.
 */
fun CryptoPerformance.toPerformanceChart() = PlumPerformanceChartPeriod(
    periodDisplayName = PlumChipLineView.ChipText.ResourceText(
        resId = when (period) {
            // There is no else branch, so this when must cover every CryptoPerformancePeriod, and
            // a new period needs a label here and a type in the second when.
            CryptoPerformancePeriod.DAY -> R.string.investmentsInstrument_performancePeriodDay
            CryptoPerformancePeriod.WEEK -> R.string.investmentsInstrument_performancePeriodWeek
            CryptoPerformancePeriod.MONTH -> R.string.investmentsInstrument_performancePeriodMonth
            CryptoPerformancePeriod.YEAR -> R.string.investmentsInstrument_performancePeriodYear
        },
    ),
    performance = Performance(
        current = CryptoGraphItem(
            entry = CryptoPerformanceEntry(
                price = current.price,
                timestamp = entries.lastOrNull()?.timestamp ?: current.timestamp,
                change = current.change,
            )
        ),
        past = entries.map { entry ->
            PerformanceEntry(
                entryX = parseOffsetMillis(entry.timestamp).toFloat(),
                entryY = entry.price.amount.toFloat(),
                entryFriend = CryptoGraphItem(
                    entry = entry,
                )
            )
        }.sortedBy { it.entryX },
    ),
    performancePeriodType = when (period) {
        CryptoPerformancePeriod.DAY -> CryptoPerformancePeriodType.DAY
        CryptoPerformancePeriod.WEEK -> CryptoPerformancePeriodType.WEEK
        CryptoPerformancePeriod.MONTH -> CryptoPerformancePeriodType.MONTH
        CryptoPerformancePeriod.YEAR -> CryptoPerformancePeriodType.YEAR
    }
)
