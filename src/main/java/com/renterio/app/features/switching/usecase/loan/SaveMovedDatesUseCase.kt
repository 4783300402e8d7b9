/*
 * Records the move-in and move-out dates of a loan request by passing both to the repository in
 * one call.
 */
package com.renterio.app.features.switching.usecase.loan

import com.renterio.app.features.switching.repository.loan.LoanRequestRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure
import java.util.Date

class SaveMovedDatesUseCase(
    private val loanRequestRepository: LoanRequestRepository,
) : UseCase<Unit, SaveMovedDatesUseCase.Params>() {
    override suspend fun run(params: Params): Either<Failure, Unit> =
        loanRequestRepository.saveMovedDates(params.movedIn, params.movedOut)

    /**
     * Both dates are nullable and passed on without checks, so a null reaches the repository as
     * given.
     */
    data class Params(val movedIn: Date?, val movedOut: Date?)
}
