/*
 * Stores the details section of a loan request through the repository, wrapped as a use case that
 * takes one Params value.
 */
package com.renterio.app.features.switching.usecase.loan

import com.renterio.app.features.switching.models.loan.LoanRequestDetails
import com.renterio.app.features.switching.repository.loan.LoanRequestRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class SaveLoanRequestDetailsUseCase(
    private val loanRequestRepository: LoanRequestRepository,
) : UseCase<Unit, SaveLoanRequestDetailsUseCase.Params>() {
    /**
     * No mapping or checks happen here; the repository's Failure or Unit result is returned as is.
     */
    override suspend fun run(params: Params): Either<Failure, Unit> =
        loanRequestRepository.saveDetails(params.details)

    data class Params(val details: LoanRequestDetails)
}
