/*
 * Maps transfer setup display accounts two ways: into domain TransferParticipant values, and into
 * PickerDisplay rows for the account picker. Both are exhaustive when expressions over the sealed
 * Type and FundingSourceStatus, so adding a variant fails to compile until both mappings handle
 * it. The picker mapping also depends on whether the row is selected and on the current
 * SelectorState.
 */
package transfer.setup

import com.renterio.transfer.domain.models.DepositMethod
import com.renterio.transfer.domain.models.TransferParticipant
import com.renterio.transfer_impl.ui.setup.models.DisplayAccount
import com.renterio.transfer_impl.ui.setup.models.FundingSourceStatus
import com.renterio.transfer_impl.ui.setup.models.PickerDisplay
import com.renterio.transfer_impl.ui.setup.models.PickerState
import com.renterio.transfer_impl.ui.setup.models.PickerSubtitle
import com.renterio.transfer_impl.ui.setup.models.SelectorState
import com.renterio.transfer_impl.ui.setup.models.Type
import app.resources2.AppStrings

/**
 * Empty and BankTransfer both map to Unknown, and MoneyMarketFund is treated as a Pocket with its
 * available balance.
 */
internal fun DisplayAccount.toTransferParticipant(): TransferParticipant = when (this) {
    DisplayAccount.Empty -> TransferParticipant.Unknown

    is DisplayAccount.Populated -> when (val t = type) {
        is Type.FundingSource -> TransferParticipant.FundingSource(
            selectedMethod = when (val s = t.status) {
                is FundingSourceStatus.Operational -> s.method
                // Under NoDDMandate or NotVerified the funding source has no method to carry, so
                // selectedMethod is null.
                FundingSourceStatus.NoDDMandate,
                FundingSourceStatus.NotVerified -> null
            }
        )

        is Type.MoneyMarketFund,
        is Type.Pocket -> TransferParticipant.Pocket(availableBalance = availableBalance)

        is Type.BriteRen -> TransferParticipant.BriteRen(
            availableBalance = availableBalance,
            remainingAllowance = t.remainingAllowance
        )

        is Type.MobileWallet -> TransferParticipant.GooglePay
        Type.BankTransfer -> TransferParticipant.Unknown
    }
}

internal fun DisplayAccount.Populated.toPickerDisplay(
    isSelected: Boolean,
    selectionMode: SelectorState
): PickerDisplay {
    val accountType = type
    // Branch order matters: BankTransfer is checked first, so a selected BankTransfer row is still
    // ACTIONABLE, never SELECTED.
    val uiState = when {
        accountType == Type.BankTransfer -> PickerState.ACTIONABLE
        isSelected -> PickerState.SELECTED
        else -> PickerState.DESELECTED
    }
    val subtitle: PickerSubtitle = when (accountType) {
        is Type.MoneyMarketFund,
        is Type.BriteRen,
        is Type.Pocket -> PickerSubtitle.Balance(availableBalance)

        is Type.FundingSource -> {
            // In SELECTING_TO mode a funding source gets an empty subtitle; in any other mode its
            // status, then its deposit method, picks the string.
            if (selectionMode == SelectorState.SELECTING_TO) {
                PickerSubtitle.Empty
            } else {
                when (val status = accountType.status) {
                    // Funding sources that are not operational show the same direct debit subtitle
                    // as an operational DIRECT_DEBIT one.
                    FundingSourceStatus.NoDDMandate,
                    FundingSourceStatus.NotVerified -> PickerSubtitle.Resource(AppStrings.transfer_directDebitFundingSubtitle)

                    is FundingSourceStatus.Operational -> when (status.method) {
                        DepositMethod.DIRECT_DEBIT -> PickerSubtitle.Resource(AppStrings.transfer_directDebitFundingSubtitle)
                        DepositMethod.INSTANT_DEPOSIT -> PickerSubtitle.Resource(AppStrings.transfer_instantFundingSubtitle)
                        DepositMethod.BANK_TRANSFER -> PickerSubtitle.Resource(AppStrings.transfer_bankTransferSubtitle)
                        DepositMethod.GOOGLE_PAY -> PickerSubtitle.Resource(AppStrings.transferSetup_googlePayDescription)
                    }
                }
            }
        }

        is Type.MobileWallet -> PickerSubtitle.Resource(AppStrings.transferSetup_googlePayDescription)
        Type.BankTransfer -> PickerSubtitle.Resource(AppStrings.transfer_bankTransferSubtitle)
    }

    // Only state and subtitle are computed here; type, name and image pass straight through from
    // the account.
    return PickerDisplay(
        type = accountType,
        state = uiState,
        name = name,
        subtitle = subtitle,
        image = image
    )
}
