/*
 * Turns each loaded PortfolioOverviewData into the overview screen's state by updating the view
 * model's mutable state flow. The investments section depends on the portfolio status, and the
 * stats section is worked out on its own. Both are then copied into the current state, so fields
 * this collector does not own are kept.
 */
package com.renterio.portfolio.ui.overview

import app.sort.InvestmentsListGroup
import com.renterio.portfolio.domain.models.PortfolioOverviewData
import com.renterio.dorvavio.common.domain.models.Account
import com.renterio.dorvavio.common.domain.models.InvestmentStatus
import com.renterio.utilities.Amount
import kotlinx.coroutines.flow.update

internal class PortfolioOverviewDataCollector(
    private val viewModel: PortfolioOverviewViewModel
) {
    suspend operator fun invoke(data: PortfolioOverviewData) {
        // MutableStateFlow.update may run this lambda more than once if another writer races it,
        // so the lambda only computes values and changes nothing outside itself.
        viewModel.mutableState.update { state ->
            val investments = when (data.portfolio.status) {
                // Both a portfolio with no investments and one still pending show the empty
                // investments section.
                InvestmentStatus.NONE,
                InvestmentStatus.PENDING -> PortfolioOverviewState.Empty

                // Hidden and SIPP investments are dropped, the rest are grouped by investment
                // type, and each group's balances are summed. For example, balances 100, null and
                // 50 give 150, because null balances are removed before the sum.
                InvestmentStatus.ACTIVE ->
                    PortfolioOverviewState.Data(
                        list = data.portfolio.investments
                            .filter { investment ->
                                investment.isHidden.not()
                            }
                            // SIPP investments are not part of the overview
                            .filter { investment ->
                                investment.accountType != Account.AccountType.SIPP
                            }
                            .groupBy { investment -> investment.investmentType }
                            .map { (investmentType, group) ->
                                InvestmentsListGroup(
                                    investmentType = investmentType,
                                    // a group without any balance counts as zero
                                    amountInvested = group.mapNotNull { value -> value.balance }
                                        .ifEmpty { listOf(Amount()) }
                                        .reduce { acc, value -> acc + value },
                                    dorvaVio = group
                                )
                            }
                    )
            }

            // Only NONE hides the stats, so a PENDING portfolio shows stats next to an empty
            // investments list.
            val stats = if (data.portfolio.status == InvestmentStatus.NONE) {
                StatsVisibility.Hidden
            } else {
                StatsVisibility.Visible(
                    stats = data.portfolio.stats,
                    jurisdiction = data.jurisdiction
                )
            }

            state.copy(
                investments = investments,
                stats = stats
            )
        }
    }
}
