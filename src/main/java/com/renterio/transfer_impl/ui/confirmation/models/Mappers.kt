/*
 * Converts confirmation models into types used elsewhere: a transfer mode into an estimate mode,
 * and confirmation details into a transfer creation request.
 */
package com.renterio.transfer_impl.ui.confirmation.models

import com.renterio.transfer.ui.models.WithdrawDepositMode
import com.renterio.transfer_impl.domain.model.CreateTransferDetails

internal fun TransferMode.toSettlementEstimateType() = when (this) {
    TransferMode.InterPocket -> WithdrawDepositMode.TRANSFER
    TransferMode.Withdrawal -> WithdrawDepositMode.WITHDRAW
    // Every Deposit maps here whatever its method; GooglePay shares this mode.
    TransferMode.GooglePay, is TransferMode.Deposit -> WithdrawDepositMode.DEPOSIT
    TransferMode.BriteRenWithdrawal -> WithdrawDepositMode.CASH_ISA_WITHDRAWAL
    // The two money market fund modes have no estimate mode and throw IllegalStateException.
    TransferMode.MMFDeposit,
    TransferMode.MMFWithdrawal -> error("Not applicable")
}

internal fun ConfirmationDetails.toTransferDetails(
    isFullWithdrawal: Boolean = false,
    isInterestCounterparty: Boolean,
): CreateTransferDetails = CreateTransferDetails(
    originId = originId,
    destinationId = destinationId,
    amount = amount,
    idempotencyKey = idempotencyKey,
    mode = transferMode,
    isFullWithdrawal = isFullWithdrawal,
    isInterestCounterparty = isInterestCounterparty
)
