/*
 * Asks the loan request repository to create a switch for one quote and returns that call's Either
 * result unchanged.
 */
package com.renterio.app.features.switching.usecase.loan

import com.renterio.app.features.switching.repository.loan.LoanRequestRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class CreateLoanSwitchUseCase(
    private val loanRequestRepository: LoanRequestRepository
    ) : UseCase<Unit, CreateLoanSwitchUseCase.Params>() {

    /**
     * The quote id is passed on without checks, so any validation of it is left to the repository.
     */
    data class Params(val quoteId: String)

    override suspend fun run(params: Params): Either<Failure, Unit> {
        return loanRequestRepository.createSwitch(params.quoteId)
    }
}
