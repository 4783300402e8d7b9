package com.renterio.portfolio.data

import com.renterio.investments.common.PortfolioType
import com.renterio.portfolio.data.remote.raw.PortfolioPerformanceItemRaw
import com.renterio.portfolio.data.remote.raw.PortfolioPerformanceResponseRaw
import com.renterio.portfolio.domain.models.PerformanceCurrentData
import com.renterio.portfolio.domain.models.PortfolioPerformance
import com.renterio.portfolio.domain.models.PortfolioPerformanceChange
import com.renterio.portfolio.domain.models.PortfolioPerformanceData
import com.renterio.portfolio.domain.models.PortfolioPerformanceItem
import com.renterio.portfolio.domain.models.PortfolioPerformancePeriod
import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies

/**
 * Maps the performance response for the requested account types (value) to the domain model.
 * Moved out of com/renterio/onboarding/data/repository/SwitchLambda.kt (its last selector), which
 * calls it for that selector.
 */
class PortfolioPerformanceTransform(val value: String) : (PortfolioPerformanceResponseRaw) -> PortfolioPerformance {

  override fun invoke(data: PortfolioPerformanceResponseRaw): PortfolioPerformance {
      // value holds the requested account types
      val response = data as PortfolioPerformanceResponseRaw
      val portfolio = response.data.portfolio
      // A value matching neither type's account types falls back to funds and stocks; for example,
      // an unrecognised string gives PORTFOLIO_FUNDS_STOCKS.
      val typeMatch = if (value == PortfolioType.PORTFOLIO_FUNDS_STOCKS.accountTypes) {
          PortfolioType.PORTFOLIO_FUNDS_STOCKS
      } else if (value == PortfolioType.PORTFOLIO_SIPP.accountTypes) {
          PortfolioType.PORTFOLIO_SIPP
      } else {PortfolioType.PORTFOLIO_FUNDS_STOCKS
      }
      val enabled = portfolio.meta.user_has_invested
      val items = portfolio.performance?.mapNotNull { it?.toDomain() } ?: emptyList()
      return PortfolioPerformance(typeMatch, enabled, items)
  }

    private fun PortfolioPerformanceItemRaw.toDomain(): PortfolioPerformanceItem? {
        val period = period ?: return null
        // An empty data list is treated the same as a missing one.
        val dataItems = data?.takeIf { it.isNotEmpty() } ?: return null
        val currentRaw = current ?: return null

        val periodType = when (period) {
            PortfolioPerformanceItemRaw.PortfolioPerformancePeriodRaw.WEEK -> PortfolioPerformancePeriod.WEEK
            PortfolioPerformanceItemRaw.PortfolioPerformancePeriodRaw.MONTH -> PortfolioPerformancePeriod.MONTH
            PortfolioPerformanceItemRaw.PortfolioPerformancePeriodRaw.YEAR -> PortfolioPerformancePeriod.YEAR
            // Any other raw period maps to UNKNOWN, which later discards the whole item.
            PortfolioPerformanceItemRaw.PortfolioPerformancePeriodRaw.ALL -> PortfolioPerformancePeriod.ALL
            else -> PortfolioPerformancePeriod.UNKNOWN
        }

        val dataItem = dataItems.map { dataRaw ->
            val ts = dataRaw.ts
            val amount = dataRaw.amount
            // A point missing its timestamp, amount, change or either change field becomes null
            // and is removed by filterNotNull.
            if (ts.isNullOrEmpty() || amount.isNullOrEmpty()) {
                return@map null
            }
            val changeRaw = dataRaw.change ?: return@map null

            val changeAmount = changeRaw.amount
            val changePercent = changeRaw.percentage
            if (changeAmount.isNullOrEmpty() || changePercent.isNullOrEmpty()) {
                return@map null
            }

            val change = PortfolioPerformanceChange(changeAmount.toDouble(), changePercent.toDouble())
            PortfolioPerformanceData(ts, amount.toDouble(), change)
        }.filterNotNull()

        val currentChange = currentRaw.change
            ?.let { changeRaw ->
                val amount = changeRaw.amount
                val percentage = changeRaw.percentage
                if (amount.isNullOrEmpty() || percentage.isNullOrEmpty()) {
                    null
                } else {
                    PortfolioPerformanceChange(amount.toDouble(), percentage.toDouble())
                }
            }

        // The current value is built only when its change, timestamp, currency and amount are all
        // present; a missing or incomplete change alone makes it null.
        val current = run {
            val ts = currentRaw.ts
            val currency = currentRaw.currency
            val amount = currentRaw.amount
            if (currentChange == null || ts.isNullOrEmpty() || currency.isNullOrEmpty() || amount.isNullOrEmpty()) {
                return@run null
            }
            PerformanceCurrentData(ts, Amount(amount.toDouble(), Currencies.fromId(currency)), currentChange)
        }

        // Even with a known period, an item is discarded when all its points were dropped, for
        // example three points that each lack a change.
        if (periodType == PortfolioPerformancePeriod.UNKNOWN || dataItem.isEmpty() || current == null) {
            return null
        }

        return PortfolioPerformanceItem(periodType, dataItem, current)
    }
}
