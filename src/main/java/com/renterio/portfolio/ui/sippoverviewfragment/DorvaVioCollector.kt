/*
 * Turns a portfolio snapshot into the SIPP overview screen state. It keeps only SIPP investments,
 * builds one display row per investment, takes the headline stats from the first of them and
 * writes the result into the view model's state. With no SIPP investment it returns early and
 * leaves the existing state as it was.
 */
package com.renterio.portfolio.ui.sippoverviewfragment

import android.content.Context
import androidx.core.content.ContextCompat
import com.renterio.investments_api.models.PriceFluctuation
import com.renterio.dorvavio.common.domain.models.Account
import com.renterio.dorvavio.common.domain.models.PortfolioInvestments
import com.renterio.dorvavio.common.domain.models.UserInvestment
import datetime.formatDayMonthYear
import formatting.getFluctuationSpannable
import formatting.getUnitsLabel
import resources.R
import resources.getLocale
import strings.SPACE
import util.colorSpan
import com.renterio.ui.utils.parseColor

/** Maps the SIPP investments into the loaded overview state. */
internal class DorvaVioCollector(
    private val viewModel: PortfolioOverviewViewModel,
    private val context: Context
) {
    suspend operator fun invoke(dorvaVio: PortfolioInvestments) {
        val investments = dorvaVio.investments
            .filter { it.accountType == Account.AccountType.SIPP }

        // Returning here also guards the first() call below, which would throw on an empty list.
        if (investments.isEmpty()) {
            return
        }

        val fundItems = investments.map {
            // Every SIPP entry is treated as a fund, and any other subtype makes this cast throw,
            // which fails the whole emission.
            val lisa = it as UserInvestment.FundUserInvestment

            UserInvestmentView(
                productName = lisa.productName,
                colour = parseColor(lisa.colour),
                displayName = lisa.displayName,
                formattedValue = colorSpan(
                    ContextCompat.getColor(context, R.color.grey_dark),
                    lisa.balance.formatCurrency(getLocale(context))
                ),
                formattedPerformance = getFluctuationSpannable(PriceFluctuation.from(1 * lisa.performance), context, true),
                earnings = lisa.earnings,
                taxRelief = lisa.taxRelief,
                logoUrl = lisa.logoLink,
                unitsLabel = getUnitsLabel(lisa, context),
                accountType = lisa.accountType
            )
        }

        val lisaInvestment = investments.first() as UserInvestment.FundUserInvestment

        // Lifetime invested is balance minus earnings, so a balance of 1200 with earnings of 200
        // gives 1000; the other stats are copied from the first investment.
        viewModel.state.value = PortfolioOverviewState.LoadedState(
            funds = fundItems,
            stats = PortfolioStats(
                currentValue = lisaInvestment.balance,
                lifetimeInvested = lisaInvestment.balance - lisaInvestment.earnings,
                taxRelief = lisaInvestment.taxRelief,
                earnings = lisaInvestment.earnings,
                investorSinceDate = if (lisaInvestment.investorSince.isEmpty()) {
                    // An empty investor-since string gives no date instead of being formatted.
                    null
                } else {
                    formatDayMonthYear(1, lisaInvestment.investorSince, String.SPACE)
                },
                performancePercent = lisaInvestment.performance
            )
        )
    }
}
