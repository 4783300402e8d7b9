/*
 * Passes the Deposit held in Params unchanged to DepositsRepository.makeDeposit and returns that
 * call's Either of Failure or DepositResponse as the use case result.
 */
package com.renterio.app.features.depositwithdraw.usecase

import com.renterio.app.features.depositwithdraw.model.Deposit
import com.renterio.app.features.depositwithdraw.model.DepositResponse
import com.renterio.app.features.depositwithdraw.repository.DepositsRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class DepositUseCase(
    private val depositsRepository: DepositsRepository
): UseCase<DepositResponse, DepositUseCase.Params>() {
    /**
     * No checks happen here, so any Failure comes from the repository.
     */
    override suspend fun run(params: Params): Either<Failure, DepositResponse> {
        return depositsRepository.makeDeposit(deposit = params.deposit)
    }

    data class Params(val deposit: Deposit)
}
