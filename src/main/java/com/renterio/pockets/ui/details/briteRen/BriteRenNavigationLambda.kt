package com.renterio.pockets.ui.details.briteRen

import com.renterio.cash_isa.navigation.BriteRenTransferInSource
import com.renterio.recurring_deposits.ui.models.RecurringDepositInfo
import org.koin.core.parameter.parametersOf

/**
 * No-argument callback whose behaviour is picked by [kind]; [owner] is the object it works on.
 */
class BriteRenNavigationLambda(
    val owner: Any,
    val kind: Int
) : Function0<Any?> {

    /**
     * The three wrap kinds each pass owner to parametersOf as a one-element array and return its
     * result. Any other kind above 3 falls through to the bottom-sheet close and returns Unit.
     */
    override fun invoke(): Any? {
        return when (kind) {
            INITIALIZE_VIEW_MODEL ->
                `BriteRenPocketViewModel$initialize$1`.runInitialization(owner as BriteRenPocketViewModel)

            WRAP_RECURRING_DEPOSIT_INFO -> {
                val deposit = owner as RecurringDepositInfo
                parametersOf(deposit)
            }

            WRAP_TRANSFER_IN_SOURCE -> {
                val data = owner as BriteRenTransferInSource
                parametersOf(data)
            }

            WRAP_DEEPLINK -> {
                val data = owner as String
                parametersOf(data)
            }

            else -> {
                // An owner that is not a BriteRenPocketFragment throws ClassCastException here.
                val fragment = owner as BriteRenPocketFragment
                fragment.viewModel.onEvent(BriteRenEvent.OnBottomSheetCloseClick)
                Unit
            }
        }
    }

    private companion object {
        const val INITIALIZE_VIEW_MODEL = 0
        const val WRAP_RECURRING_DEPOSIT_INFO = 1
        const val WRAP_TRANSFER_IN_SOURCE = 2
        const val WRAP_DEEPLINK = 3
    }
}
