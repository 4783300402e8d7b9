package com.renterio.pockets.ui.details.briteRen

import com.renterio.cash_isa.navigation.BriteRenTransferInSource

class BriteRenEventLambda(
    val onEvent: (BriteRenEvent) -> Unit,
    val index: Int
) : Function0<Unit> {
    override fun invoke() {
        // Some indices send the same event: 1 and 2 both send OnRepeatDepositsClick, and 3 and 4
        // both send the banner transfer-in. Any index outside 0 to 9 sends OnWithdrawClick.
        when (index) {
            0 -> onEvent(BriteRenEvent.OnInterestBreakdownClick)
            1 -> onEvent(BriteRenEvent.OnRepeatDepositsClick)
            2 -> onEvent(BriteRenEvent.OnRepeatDepositsClick)
            3 -> onEvent(BriteRenEvent.OnTransferInClick(BriteRenTransferInSource.POCKET_DETAILS_BANNER))
            4 -> onEvent(BriteRenEvent.OnTransferInClick(BriteRenTransferInSource.POCKET_DETAILS_BANNER))
            5 -> onEvent(BriteRenEvent.OnDepositClick)
            6 -> onEvent(BriteRenEvent.OnWithdrawClick)
            7 -> onEvent(BriteRenEvent.OnWithdrawalInfoClick)
            8 -> onEvent(BriteRenEvent.OnActivityFeedClick)
            9 -> onEvent(BriteRenEvent.OnIsaAllowanceClick)
            else -> onEvent(BriteRenEvent.OnWithdrawClick)
        }
    }
}
