/*
 * Builds the more-info state for a money market fund pocket from one user investment and publishes
 * it in a single assignment. The pocket comes from the investment's conversion. Both
 * interestEarned and totalEarned read the same earnings amount. The rate and its last and next
 * update dates all come from the variable annual rate.
 */
package com.renterio.pockets.ui.details.moreInfo

import com.renterio.money_market_fund.domain.models.MmfUserInvestment
import com.renterio.pockets.ui.list.fromMmfInvestment
import kotlinx.coroutines.CoroutineScope
import app.resources2.StringResourceIds

internal class FetchMmfUserInvestmentLaunch(
    private val investment: MmfUserInvestment,
    private val viewModel: MoreInfoViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val pocket = investment.fromMmfInvestment()
        val interestEarned = investment.stats.earningsAmount

        // This replaces the whole state, so hasMmfSolsaTia drops back to false even if the
        // order fetch already finished.
        viewModel.mutableState.value = MoreInfoState(
            pocket = pocket,
            interestEarned = interestEarned,
            actionRowTitle = StringResourceIds.mmf_blackRockFundDetails,
            mmfMetrics = MoreInfoState.MmfMetrics(
                variableAnnualRate = investment.productInfo.variableAnnualRate.latestValue,
                totalEarned = investment.stats.earningsAmount,
                lastUpdate = investment.productInfo.variableAnnualRate.lastUpdate,
                nextUpdate = investment.productInfo.variableAnnualRate.nextUpdate,
            ),
            isMmfPocket = true,
            shouldShowMmfSolsaTia = viewModel.hasMmfSolsaTiaFeature(),
        )
    }
}
