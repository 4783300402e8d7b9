/*
 * Saves the chosen employment status through the loan request repository and returns that call's
 * Either result unchanged.
 */
package com.renterio.app.features.switching.usecase.loan

import com.renterio.app.features.switching.models.loan.EmploymentStatus
import com.renterio.app.features.switching.repository.loan.LoanRequestRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class SaveEmploymentStatusUseCase(
    private val loanRequestRepository: LoanRequestRepository
    ) : UseCase<Unit, EmploymentStatus>() {

    /**
     * The model itself is the parameter type, so callers pass an EmploymentStatus directly, with
     * no Params wrapper, and it is forwarded untouched.
     */
    override suspend fun run(params: EmploymentStatus): Either<Failure, Unit> {
        return loanRequestRepository.saveEmploymentStatus(params)
    }
}
