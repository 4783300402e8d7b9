/*
 * Stores a loan address through the repository, wrapping the single save call as a use case.
 */
package com.renterio.app.features.switching.usecase.loan

import com.renterio.app.features.switching.models.loan.LoanAddress
import com.renterio.app.features.switching.repository.loan.LoanRequestRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class SavePreviousLoanAddressUseCase(
    private val loanRequestRepository: LoanRequestRepository,
) : UseCase<Unit, SavePreviousLoanAddressUseCase.Params>() {
    /**
     * Forwards Params.loanAddress to saveLoanAddress and returns its Either without change, so any
     * Failure reaches the caller.
     */
    override suspend fun run(params: Params): Either<Failure, Unit> =
        loanRequestRepository.saveLoanAddress(params.loanAddress)

    data class Params(val loanAddress: LoanAddress)
}
