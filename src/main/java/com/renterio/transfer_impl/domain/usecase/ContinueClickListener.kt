package com.renterio.transfer_impl.domain.usecase

import com.renterio.core.Failure
import com.renterio.transfer_impl.domain.model.FasterPaymentMetadata

/**
 * The outcome of CreateInstantDepositUseCase.createDeposit: the deposit was created (with the
 * faster-payment details when the server sent them, and the link of the next action), or it
 * failed with the repository's failure.
 */
sealed class ContinueClickListener {
    data class DepositCreated(val id: String, val nextActionLink: String) : ContinueClickListener()

    data class DepositCreatedWithFasterPayment(
        val id: String,
        val fasterPaymentMetadata: FasterPaymentMetadata,
        val nextActionLink: String,
    ) : ContinueClickListener()

    data class DepositFailed(val failure: Failure) : ContinueClickListener()
}
