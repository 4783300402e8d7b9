/*
 * Converts a Failure into a TransferError by matching Failure.Error codes, with FAILED_TRANSFER
 * for anything else.
 */
package com.renterio.transfer_impl.domain.model

import com.renterio.core.Failure

/**
 * This is true only for Failure.Error with this exact code.
 */
private val Failure.cardDeclined
    get() = (this is Failure.Error && this.code == "failed_to_validate_mobile_wallet_card")

private val Failure.fundingSourceNeedsVerification
    get() = (this is Failure.Error && this.code == "unverified_funding_source")

fun Failure.toTransferError(): TransferError {
    // Any Failure that is not a Failure.Error, or has another code, ends up as FAILED_TRANSFER.
    return when {
        fundingSourceNeedsVerification -> TransferError.UNVERIFIED_FUNDING_SOURCE
        cardDeclined -> TransferError.DECLINED_CARD
        else -> TransferError.FAILED_TRANSFER
    }
}
