/*
 * Moves money out of savings. run forwards the TransferFromSavings held in Params to the
 * repository's makeTransfer and returns its Either of Failure or TransferResponse unchanged.
 */
package com.renterio.app.features.investments.usecase

import com.renterio.app.features.investments.models.TransferFromSavings
import com.renterio.app.features.investments.models.TransferResponse
import com.renterio.app.features.investments.repository.TransferFromSavingsRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class TransferFromSavingsUseCase(
    private val transferRepository: TransferFromSavingsRepository
) : UseCase<TransferResponse, TransferFromSavingsUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, TransferResponse> {
        // The transfer is passed on exactly as given; this class does no checks on it.
        return transferRepository.makeTransfer(params.transfer)
    }

    data class Params(val transfer: TransferFromSavings)
}
