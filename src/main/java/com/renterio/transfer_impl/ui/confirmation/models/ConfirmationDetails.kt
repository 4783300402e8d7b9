/*
 * Immutable model of a transfer awaiting confirmation: both parties, the amount, an idempotency
 * key and the transfer mode.
 */
package com.renterio.transfer_impl.ui.confirmation.models

import com.renterio.account.domain.models.AccountType
import com.renterio.utilities.Amount

/**
 * Origin id, origin type and destination id default to null, and full-balance transfer defaults to
 * false.
 */
data class ConfirmationDetails(
    val originId: String? = null,
    val originName: String,
    val originType: AccountType? = null,
    val destinationId: String? = null,
    val destinationName: String,
    val amount: Amount,
    val idempotencyKey: String,
    val transferMode: TransferMode,
    val isFullBalanceTransfer: Boolean = false,
    val destinationAccountType: AccountType
)
