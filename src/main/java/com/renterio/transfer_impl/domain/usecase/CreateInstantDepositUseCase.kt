/*
 * Turns the result of a transfer repository deposit into a ContinueClickListener outcome. A
 * failure carries the left value. A success becomes DepositCreatedWithFasterPayment when the
 * response has faster-payment metadata, and DepositCreated otherwise.
 */
package com.renterio.transfer_impl.domain.usecase

import com.renterio.core.Either
import com.renterio.transfer_impl.domain.model.Deposit
import transfer.api.TransferRepository

class CreateInstantDepositUseCase(
    private val transfersRepository: TransferRepository,
) {

    suspend fun createDeposit(deposit: Deposit): ContinueClickListener {
        return when (val result = transfersRepository.deposit(deposit)) {
            is Either.Left -> ContinueClickListener.DepositFailed(result.value)
            is Either.Right -> {
                val response = result.value
                // Both success cases pass on the response's referenceId; the faster-payment case
                // passes it as nextActionLink.
                response.fasterPaymentMetadata?.let {
                    ContinueClickListener.DepositCreatedWithFasterPayment(
                        id = response.id,
                        fasterPaymentMetadata = it,
                        nextActionLink = response.referenceId,
                    )
                } ?: ContinueClickListener.DepositCreated(response.id, response.referenceId)
            }
        }
    }
}
