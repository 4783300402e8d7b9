package com.renterio.pockets.ui.details.briteRen

import com.renterio.cash_isa.navigation.BriteRenTransferInSource

class BriteRenEventLambda(
    val onEvent: (BriteRenEvent) -> Unit,
    val index: Int
) : Function0<Unit> {
    override fun invoke() {
        // Some indices send the same event: 1 and 2 both send OnInfoClick, and 3 and 4 both send
        // the banner transfer-in. Any index outside 0 to 8 sends OnWithdrawClick.
        when (index) {
            0 -> onEvent(BriteRenEvent.OnInterestBreakdownClick)
            1 -> onEvent(BriteRenEvent.OnInfoClick)
            2 -> onEvent(BriteRenEvent.OnInfoClick)
            3 -> onEvent(BriteRenEvent.OnTransferInClick(BriteRenTransferInSource.POCKET_DETAILS_BANNER))
            4 -> onEvent(BriteRenEvent.OnTransferInClick(BriteRenTransferInSource.POCKET_DETAILS_BANNER))
            5 -> onEvent(BriteRenEvent.OnSettingsClick)
            6 -> onEvent(BriteRenEvent.OnAddMoneyClick)
            7 -> onEvent(BriteRenEvent.OnDocumentsClick)
            8 -> onEvent(BriteRenEvent.OnBackClick)
            else -> onEvent(BriteRenEvent.OnWithdrawClick)
        }
    }
}
