package com.renterio.portfolio.ui.performance.models

import com.github.mikephil.charting.data.Entry
import com.renterio.portfolio.domain.models.PortfolioPerformanceData
import com.renterio.portfolio.domain.models.PortfolioPerformanceItem
import com.renterio.utilities.Amount
import app.datetime.parseOffsetMillis

// Defining a class to contain the data in a way that can be used by the PlumChipLineView
data class ChartEntry(val entryX: Float, val entryY: Float) : Entry(entryX, entryY) {
    companion object {
        /**
         * x holds the timestamp as a Float; the exact millis are kept in data.
         */
        private fun fromPerformanceData(performanceData: PortfolioPerformanceData): ChartEntry {
            val millis = parseOffsetMillis(performanceData.timestamp)
            return ChartEntry(
                millis.toFloat(),
                Amount(performanceData.amount).amount.toFloat()
            ).apply { data = millis }
        }

        /**
         * One entry per performance point, in the same order; empty performance gives an empty
         * list.
         */
        fun fromPortfolioPerformanceItem(portfolioPerformanceItem: PortfolioPerformanceItem): List<ChartEntry> =
            portfolioPerformanceItem.performance.map { fromPerformanceData(it) }

        /**
         * Rebuilt from the Float y, so digits beyond Float precision are lost.
         */
        fun getAmountFromEntry(entry: ChartEntry): Amount = Amount(entry.y.toDouble())

        /**
         * The exact millis kept in data, else the truncated Float x.
         */
        fun getMillisFromEntry(entry: ChartEntry): Long = (entry.data as? Long) ?: entry.x.toLong()
    }
}
