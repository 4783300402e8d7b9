package com.renterio.transfer_impl.domain.usecase

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.transfer.ui.models.WithdrawDepositMode
import java.time.LocalDate
import transfer.api.TransferRepository

/**
 * The date a transfer out of the given account is expected to arrive, for the confirmation screen's
 * settlement estimate (asked for withdrawals, interest pocket moves and cash ISA withdrawals). Written
 * from its caller; the domain module defines it (its definition there names it TransferRepositories).
 */
class GetSettlementEstimateUseCase(
    private val transferRepository: TransferRepository,
) {
    suspend operator fun invoke(
        originId: String,
        destinationId: String?,
        mode: WithdrawDepositMode,
    ): Either<Failure, LocalDate> = transferRepository.fetchEarliestDate(originId, destinationId, mode)
}
