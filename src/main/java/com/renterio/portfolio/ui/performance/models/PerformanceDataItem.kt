/*
 * Builds one chart line per performance period. Each item pairs an amount and its timeline
 * subtitle with a title enum and chart entries. The LineItem superclass receives the title
 * resource as chip text and the entries as its payload. createPerformanceDataItems reads its input
 * by PortfolioPerformancePeriod ordinals, so the input order must match that enum.
 */
package com.renterio.portfolio.ui.performance.models

import com.renterio.portfolio.domain.models.PortfolioPerformanceItem
import com.renterio.portfolio.domain.models.PortfolioPerformancePeriod
import com.renterio.portfolio.ui.portfoliofragment.InvestmentAmountWithTimeline
import com.renterio.ui.view.badge.PlumChipLineView
import app.resources2.StringResourceIds2

data class PerformanceDataItem(
    val amount: InvestmentAmountWithTimeline,
    val chartDataTitles: ChartDataTitles,
    val data: List<ChartEntry>
) : PlumChipLineView.LineItem(
    text = PlumChipLineView.ChipText.ResourceText(resId = chartDataTitles.itemTitle),
    any = data
) {
    /**
     * itemTitle is the string resource shown on the chip; ALL uses maxKey.
     */
    enum class ChartDataTitles(val itemTitle: Int) {
        WEEK(StringResourceIds2.portfolioPerformanceChart_OneWeekTitle),
        MONTH(StringResourceIds2.portfolioPerformanceChart_OneMonthTitle),
        YEAR(StringResourceIds2.portfolioPerformanceChart_OneYearTitle),
        ALL(StringResourceIds2.maxKey)
    }

    /**
     * The output order is always WEEK, MONTH, YEAR, ALL, whatever positions the periods hold in
     * the input. Items beyond the highest ordinal used are ignored.
     */
    companion object {
        /**
         * @param portfolioPerformance -- List of the performance items.
         * The list **must** be ordered in the List [WEEK, MONTH, YEAR, ALL]
         * @return List of four PerformanceDataItem, ordered as described above, or null.
         */
        fun createPerformanceDataItems(portfolioPerformance: List<PortfolioPerformanceItem>): List<PerformanceDataItem>? =
            try {
                // Each period's item is read twice, for the amount and for the entries. A list too
                // short for any of the four ordinals throws, for example a two-item list fails on
                // whichever period has ordinal 2 or more. Only IndexOutOfBoundsException is
                // caught; failures inside fromPortfolioItem or the entry conversion propagate.
                listOf(
                    PerformanceDataItem(
                        amount = InvestmentAmountWithTimeline.fromPortfolioItem(
                            portfolioPerformanceItem = portfolioPerformance[PortfolioPerformancePeriod.WEEK.ordinal],
                            timeline = StringResourceIds2.portfolioPerformanceChart_OneWeekSubtitle
                        ),
                        chartDataTitles = ChartDataTitles.WEEK,
                        data = ChartEntry.fromPortfolioPerformanceItem(portfolioPerformanceItem = portfolioPerformance[PortfolioPerformancePeriod.WEEK.ordinal])
                    ),
                    PerformanceDataItem(
                        amount = InvestmentAmountWithTimeline.fromPortfolioItem(
                            portfolioPerformanceItem = portfolioPerformance[PortfolioPerformancePeriod.MONTH.ordinal],
                            timeline = StringResourceIds2.portfolioPerformanceChart_OneMonthSubtitle
                        ),
                        chartDataTitles = ChartDataTitles.MONTH,
                        data = ChartEntry.fromPortfolioPerformanceItem(portfolioPerformanceItem = portfolioPerformance[PortfolioPerformancePeriod.MONTH.ordinal])
                    ),
                    PerformanceDataItem(
                        amount = InvestmentAmountWithTimeline.fromPortfolioItem(
                            portfolioPerformanceItem = portfolioPerformance[PortfolioPerformancePeriod.YEAR.ordinal],
                            timeline = StringResourceIds2.portfolioPerformanceChart_OneYearSubtitle
                        ),
                        chartDataTitles = ChartDataTitles.YEAR,
                        data = ChartEntry.fromPortfolioPerformanceItem(portfolioPerformanceItem = portfolioPerformance[PortfolioPerformancePeriod.YEAR.ordinal])
                    ),
                    PerformanceDataItem(
                        amount = InvestmentAmountWithTimeline.fromPortfolioItem(
                            portfolioPerformanceItem = portfolioPerformance[PortfolioPerformancePeriod.ALL.ordinal],
                            timeline = StringResourceIds2.portfolioPerformanceChart_AllSubtitle
                        ),
                        chartDataTitles = ChartDataTitles.ALL,
                        data = ChartEntry.fromPortfolioPerformanceItem(portfolioPerformanceItem = portfolioPerformance[PortfolioPerformancePeriod.ALL.ordinal])
                    )
                )
            } catch (ex: IndexOutOfBoundsException) {
                // listOf is reached only after all four items are built, so the caller gets either
                // all four or null, never a partial list.
                null
            }
    }
}
