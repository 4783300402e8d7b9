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
         * The timestamp is stored as a Float x, so it keeps only Float precision.
         */
        private fun fromPerformanceData(performanceData: PortfolioPerformanceData): ChartEntry =
            ChartEntry(
                parseOffsetMillis(performanceData.timestamp).toFloat(),
                Amount(performanceData.amount).amount.toFloat()
            )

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
         * Truncates the Float x; millis come back only as precise as the Float held them.
         */
        fun getMillisFromEntry(entry: ChartEntry): Long = entry.x.toLong()
    }
}
