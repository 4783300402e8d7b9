/*
 * Two navigation targets: go back, or open the details of one set of cashback rewards.
 */
package com.renterio.app.features.cashback.view.model

import com.renterio.app.features.cashback.model.CashbackRewards

sealed class CashbackPocketTrackerNavigation {
    object GoBack : CashbackPocketTrackerNavigation()
    data class CashbackRewardsDetails(val cashbackRewards: CashbackRewards) :
        CashbackPocketTrackerNavigation()
}
