/*
 * Applies a loaded money market fund investment to the pocket details state, then asks the state
 * helper to check the VRP banner for that investment's product.
 */
package com.renterio.pockets.ui.details

import app.resources2.AppStrings
import com.renterio.money_market_fund.domain.models.MmfUserInvestment
import com.renterio.pockets.ui.list.fromMmfInvestment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class MmfInvestmentHandler(
    private val stateHelper: PocketStateHelper,
    private val state: MutableStateFlow<PocketDetailsState>,
    private val scope: CoroutineScope,
) : (MmfUserInvestment) -> Unit {
    override fun invoke(investment: MmfUserInvestment) {
        // One atomic update sets the pocket, hides deposit and adds an info-icon withdrawal badge,
        // so collectors never see only part of it.
        state.update { state ->
            state.copy(
                pocket = investment.fromMmfInvestment(),
                isDepositVisible = false,
                withdrawBadge = WithdrawBadge(
                    labelId = AppStrings.pocket_withdrawalInfoTitle,
                    shouldShowInfoIcon = true,
                ),
            )
        }

        // Runs after the update and gets the same scope and state flow.
        stateHelper.getVrpBannerStatus(scope, investment.productInfo.id, state)
    }
}
