/*
 * Holds the figures shown for a portfolio over one timeline: the current total, earnings, earnings
 * percentage as preformatted text, and a string resource id for the timeline label. The factory
 * builds these from a performance item, and the defaults use the default amount and a zero
 * percentage.
 */
package com.renterio.portfolio.ui.portfoliofragment

import com.renterio.portfolio.domain.models.PortfolioPerformanceItem
import com.renterio.utilities.Amount
import app.formatting.AmountFormatter
import app.resources4.Strings

data class InvestmentAmountWithTimeline(
  val totalAmount: Amount = Amount.defaultAmount(),
  val totalEarnings: Amount = Amount.defaultAmount(),
  val totalEarningsPercentage: String =
    AmountFormatter.formatDecimal(percentage = 0.0),
  val timeline: Int = Strings.emptyKey,
) {
  companion object {
    /**
     * Reads only the item's current values and passes the timeline id through unchanged, so the
     * caller must supply the label that matches the item's period.
     */
    fun fromPortfolioItem(
      portfolioPerformanceItem: PortfolioPerformanceItem,
      timeline: Int,
    ): InvestmentAmountWithTimeline {
      // change.percentage is divided by 100, so 12.5 is passed as 0.125. Earnings take the
      // currency of the current amount, since the change supplies only the value.
      return InvestmentAmountWithTimeline(
        totalAmount = portfolioPerformanceItem.current.amount,
        totalEarnings = Amount(
          amount = portfolioPerformanceItem.current.change.amount,
          expandedCurrency = portfolioPerformanceItem.current.amount.expandedCurrency,
        ),
        totalEarningsPercentage = AmountFormatter.formatDecimal(
          percentage = portfolioPerformanceItem.current.change.percentage / 100.0,
        ),
        timeline = timeline,
      )
    }
  }
}
