/*
 * Saves the employer name to the loan request repository and returns the repository's Either
 * result unchanged.
 */
package com.renterio.app.features.switching.usecase.loan

import com.renterio.app.features.switching.repository.loan.LoanRequestRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class SaveEmployerNameUseCase(
    private val loanRequestRepository: LoanRequestRepository
    ) : UseCase<Unit, SaveEmployerNameUseCase.Params>() {

    /**
     * The name is passed on as given, so an empty or blank string reaches the repository without
     * checks.
     */
    data class Params(val employerName: String)

    override suspend fun run(params: Params): Either<Failure, Unit> {
        return loanRequestRepository.saveEmployerName(params.employerName)
    }
}
