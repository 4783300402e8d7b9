/*
 * Sealed set of three navigation targets, so a when over it can skip the else branch once every
 * case is handled.
 */
package com.renterio.app.features.cashback.view.model

import com.renterio.app.features.cashback.model.CashbackRewards
import com.renterio.app.features.depositwithdraw.view.models.withdraw.WithdrawViewNavigationDetails

sealed class CashbackPocketNavigation {
    object GoBack : CashbackPocketNavigation()
    data class CashbackTrackerDetails(val cashbackRewards: CashbackRewards) :
        CashbackPocketNavigation()

    /**
     * Passes the withdrawal navigation details on as a single value.
     */
    data class PocketWithdrawal(val navigationDetails: WithdrawViewNavigationDetails) :
        CashbackPocketNavigation()
}
