/*
 * Moves money into savings. run forwards the TransferToSavings in Params to makeTransfer on its
 * own repository type and returns that Either unchanged.
 */
package com.renterio.app.features.investments.usecase

import com.renterio.app.features.investments.models.TransferResponse
import com.renterio.app.features.investments.models.TransferToSavings
import com.renterio.app.features.investments.repository.TransferToSavingsRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class TransferToSavingsUseCase(
    private val transferRepository: TransferToSavingsRepository
) : UseCase<TransferResponse, TransferToSavingsUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, TransferResponse> {
        return transferRepository.makeTransfer(params.transfer)
    }

    /**
     * The transfer arrives wrapped in Params because run receives a single Params value.
     */
    data class Params(val transfer: TransferToSavings)
}
