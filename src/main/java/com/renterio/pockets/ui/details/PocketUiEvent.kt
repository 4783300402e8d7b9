package com.renterio.pockets.ui.details

import com.renterio.pockets.ui.list.Pocket
import com.renterio.recurring_deposits.ui.models.RecurringDepositInfo
import com.renterio.transfer.ui.models.Mode

sealed class PocketUiEvent {
    sealed class Navigate : PocketUiEvent() {
        data class WithdrawConfirmation(
            val originAccountId: String,
            val isMmfWithdrawal: Boolean,
        ) : Navigate()

        data class EditPocket(
            val pocket: Pocket,
        ) : Navigate()

        /**
         * Both ids are optional. The click listener sets only originId.
         */
        data class TransferFlow(
            val mode: Mode,
            val originId: String? = null,
            val destinationId: String? = null,
        ) : Navigate()

        /**
         * Dismiss and Close carry no data, so single instances are enough.
         */
        object Dismiss : Navigate()
        object Close : Navigate()

        /**
         * The introduction to payment mandates, from the VRP banner.
         */
        object VrpIntro : Navigate()

        data class MmfSolsaTiaSetup(
            val mmfSolsaTiaDepositInfo: RecurringDepositInfo,
        ) : Navigate()

        data class WithdrawalTimes(
            val isMmfPocket: Boolean,
        ) : Navigate()
    }

    /**
     * NoAction sits outside Navigate, so a `when` over navigation events never has to
     * handle it.
     */
    object NoAction : PocketUiEvent()
}
