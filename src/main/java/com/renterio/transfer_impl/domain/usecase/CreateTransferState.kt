/*
 * Models the outcomes of creating a transfer: success with an id and reference, a failure with an
 * optional cause, or a created transfer that holds deposit metadata.
 */
package com.renterio.transfer_impl.domain.usecase

import com.renterio.core.Failure
import com.renterio.transfer_impl.domain.model.FasterPaymentMetadata

sealed class CreateTransferState {

    data class Successful(val transferId: String, val reference: String) : CreateTransferState()
    data class FailureToProceed(val failure: Failure? = null) : CreateTransferState()
    data class Created(
        val transferId: String,
        val depositInfo: FasterPaymentMetadata,
        val reference: String
    ) : CreateTransferState()
}
