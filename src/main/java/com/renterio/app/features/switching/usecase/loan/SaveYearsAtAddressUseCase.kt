/*
 * Stores the years-at-address answer of a loan request through the repository as a one-call use
 * case.
 */
package com.renterio.app.features.switching.usecase.loan

import com.renterio.app.features.switching.models.loan.YearsAtAddress
import com.renterio.app.features.switching.repository.loan.LoanRequestRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class SaveYearsAtAddressUseCase(
    private val loanRequestRepository: LoanRequestRepository,
) : UseCase<Unit, SaveYearsAtAddressUseCase.Params>() {
    /**
     * The repository's Failure or Unit result passes through unchanged; nothing is validated here.
     */
    override suspend fun run(params: Params): Either<Failure, Unit> =
        loanRequestRepository.saveYearsAtAddress(params.yearsAtAddress)

    data class Params(val yearsAtAddress: YearsAtAddress)
}
