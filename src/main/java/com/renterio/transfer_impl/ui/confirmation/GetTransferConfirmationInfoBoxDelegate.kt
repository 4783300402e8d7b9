package com.renterio.transfer_impl.ui.confirmation

import app.resources2.AppStrings
import briteren.repository.BriteRenRepository
import com.renterio.core.getRightOrNull
import com.renterio.transfer_impl.ui.confirmation.models.ConfirmationDetails
import com.renterio.transfer_impl.ui.confirmation.models.InfoBox
import com.renterio.transfer_impl.ui.confirmation.models.TransferMode

/**
 * The info box the confirmation screen shows under the transfer, if any: a cash ISA withdrawal tells
 * how many withdrawals the year still allows (or that none are left). Written from its users (the
 * confirmation view model's getInfoBox and the UI module's definition).
 */
class GetTransferConfirmationInfoBoxDelegate(
    private val briteRenRepository: BriteRenRepository,
) {
    suspend operator fun invoke(details: ConfirmationDetails): InfoBox? = when (details.transferMode) {
        TransferMode.BriteRenWithdrawal -> briteRenRepository.getTransferConditions().getRightOrNull()?.let { conditions ->
            val limits = conditions.briteRenAccount.limits
            if (limits.numberOfWithdrawalsRemaining > 0) {
                InfoBox.BriteRenInfoBox.SufficientRemainingWithdrawals(
                    remainingWithdrawals = limits.numberOfWithdrawalsRemaining,
                    infoMessageRes = AppStrings.transferConfirmation_briteRenRemainingWithdrawals,
                )
            } else {
                InfoBox.BriteRenInfoBox.NoRemainingWithdrawals(
                    allowedWithdrawalAmount = limits.maximumNumberOfWithdrawalsPerYear,
                    warningMessageRes = AppStrings.transferConfirmation_briteRenNoRemainingWithdrawals,
                )
            }
        }

        else -> null
    }
}
