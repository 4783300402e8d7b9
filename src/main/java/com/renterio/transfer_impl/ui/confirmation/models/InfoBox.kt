/*
 * Sealed notices for the confirmation screen, grouped as BriteRen account notices and
 * funding-source notices, so a when over them can be exhaustive.
 */
package com.renterio.transfer_impl.ui.confirmation.models

import androidx.annotation.StringRes
import com.renterio.utilities.Amount

sealed interface InfoBox {
    sealed interface BriteRenInfoBox : InfoBox {
        data class SufficientRemainingWithdrawals(
            val remainingWithdrawals: Int,
            @param:StringRes val infoMessageRes: Int
        ) : BriteRenInfoBox

        /**
         * Holds the allowed withdrawal amount as a plain Int, whereas the two minimum-balance
         * cases use Amount.
         */
        data class NoRemainingWithdrawals(
            val allowedWithdrawalAmount: Int,
            @param:StringRes val warningMessageRes: Int
        ) : BriteRenInfoBox

        /**
         * Has the same fields as BalanceBelowMinimum, so callers can tell the deposit case from
         * the balance case only by its class.
         */
        data class DepositAmountBelowMinimum(
            @param:StringRes val warningMessageRes: Int,
            val minimumBalance: Amount,
            val currentRate: Double,
            val penaltyRate: Double
        ) : BriteRenInfoBox

        data class BalanceBelowMinimum(
            @param:StringRes val warningMessageRes: Int,
            val minimumBalance: Amount,
            val currentRate: Double,
            val penaltyRate: Double
        ) : BriteRenInfoBox
    }

    sealed interface FundingSourceInfoBox : InfoBox {
        /**
         * Has no fields, so it is a single shared instance and does not need to be constructed.
         */
        data object Unverified : FundingSourceInfoBox
    }
}
