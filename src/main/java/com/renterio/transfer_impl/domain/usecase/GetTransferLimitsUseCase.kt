/*
 * Fetches payment method limits and returns Right only when the repository succeeds with at least
 * one limit.
 */
package com.renterio.transfer_impl.domain.usecase

import android.content.res.Resources
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.getRightOrNull
import com.renterio.transfer.domain.models.PaymentMethodLimit
import transfer.api.TransferRepository

class GetTransferLimitsUseCase(
    private val transfersRepository: TransferRepository,
) {
    suspend operator fun invoke(): Either<Failure, List<PaymentMethodLimit>> {
        // A failed fetch and an empty list both become null here, so they share one failure path.
        val limit = transfersRepository.fetchPaymentMethodLimits().getRightOrNull()
            ?.takeIf {
                it.isNotEmpty()
            }
        return if (limit != null) {
            Either.Right(limit)
        } else {
            Either.Left(Failure.GenericError(Resources.NotFoundException()))
        }
    }
}
