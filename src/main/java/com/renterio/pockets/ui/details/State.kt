/*
 * Immutable UI state of the pocket details screen. The defaults describe a screen with no pocket
 * loaded yet, with deposit shown, edit hidden and no VRP banner.
 */
package com.renterio.pockets.ui.details

import com.renterio.pockets.ui.list.Pocket
import com.renterio.recurring_deposits.domain.models.SolsaTia

data class PocketDetailsState(
    val pocket: Pocket? = null,
    val isEditVisible: Boolean = false,
    val isDepositVisible: Boolean = true,
    val withdrawBadge: WithdrawBadge = WithdrawBadge(),
    val solsaTia: SolsaTia? = null,
    val banner: PocketDetailsDestination? = null,
    val shouldShowVrpBanner: Boolean = false,
)
