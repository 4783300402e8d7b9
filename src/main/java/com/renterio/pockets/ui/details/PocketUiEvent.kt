package com.renterio.pockets.ui.details

import com.renterio.pockets.ui.list.Pocket
import com.renterio.recurring_deposits.ui.models.RecurringDepositInfo
import com.renterio.transfer.ui.models.Mode

sealed class PocketUiEvent {
    sealed class NavigationEvent : PocketUiEvent() {
        data class ToWithdrawConfirmation(
            val accountId: String,
            val isMmfWithdrawal: Boolean,
        ) : NavigationEvent()

        data class ToEditPocket(
            val pocket: Pocket,
        ) : NavigationEvent()

        /**
         * Both ids are optional. The click listener sets only originId.
         */
        data class ToTransferFlow(
            val mode: Mode,
            val originId: String? = null,
            val destinationId: String? = null,
        ) : NavigationEvent()

        /**
         * Dismiss and Close carry no data, so single instances are enough.
         */
        object Dismiss : NavigationEvent()
        object Close : NavigationEvent()

        data class ToMmfSolsaTiaSetup(
            val recurringDepositInfo: RecurringDepositInfo,
        ) : NavigationEvent()

        data class ToWithdrawalTimes(
            val isMmfPocket: Boolean,
        ) : NavigationEvent()
    }

    /**
     * NoAction sits outside NavigationEvent, so a `when` over navigation events never has to
     * handle it.
     */
    object NoAction : PocketUiEvent()
}
