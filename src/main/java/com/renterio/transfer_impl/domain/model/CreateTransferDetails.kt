/*
 * Bundles the inputs for creating a transfer into one immutable value, with optional endpoints and
 * Google Pay metadata.
 */
package com.renterio.transfer_impl.domain.model

import com.renterio.google_pay.domain.models.GooglePayMetadata
import com.renterio.transfer_impl.ui.confirmation.models.TransferMode
import com.renterio.utilities.Amount

/**
 * Only amount, idempotencyKey, mode and isInterestCounterparty must be passed; the rest default to
 * null or false.
 */
internal data class CreateTransferDetails(
    val originId: String? = null,
    val destinationId: String? = null,
    val amount: Amount,
    val idempotencyKey: String,
    val mode: TransferMode,
    val isFullWithdrawal: Boolean = false,
    val isInterestCounterparty: Boolean,
    val googlePayMetadata: GooglePayMetadata? = null
)
