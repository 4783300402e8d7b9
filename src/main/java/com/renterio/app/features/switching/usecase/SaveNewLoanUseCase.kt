/*
 * Saves a NewLoan by passing it from Params to NewLoanRepository.saveNewLoan and returning that
 * Either, with Unit on success.
 */
package com.renterio.app.features.switching.usecase

import com.renterio.app.features.switching.models.NewLoan
import com.renterio.app.features.switching.repository.NewLoanRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class SaveNewLoanUseCase(
    private val newLoanRepository: NewLoanRepository
): UseCase<Unit, SaveNewLoanUseCase.Params>() {

    /**
     * As a data class, Params compares equal whenever the NewLoan values it holds are equal.
     */
    data class Params(val newLoan: NewLoan)

    override suspend fun run(params: Params): Either<Failure, Unit> =
        newLoanRepository.saveNewLoan(params.newLoan)

}
