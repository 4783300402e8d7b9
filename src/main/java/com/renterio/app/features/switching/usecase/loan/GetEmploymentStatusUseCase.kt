/*
 * Reads the stored employment status from the loan request repository, with no parameters, and
 * returns the repository's Either of Failure or EmploymentStatus without mapping or fallback, so a
 * Failure reaches the caller directly.
 */
package com.renterio.app.features.switching.usecase.loan

import com.renterio.app.features.switching.models.loan.EmploymentStatus
import com.renterio.app.features.switching.repository.loan.LoanRequestRepository
import com.renterio.rest.interactor.UseCaseWithoutParams
import com.renterio.core.Either
import com.renterio.core.Failure

class GetEmploymentStatusUseCase(
    private val loanRequestRepository: LoanRequestRepository
    ) : UseCaseWithoutParams<EmploymentStatus>() {

    override suspend fun run(): Either<Failure, EmploymentStatus> {
        return loanRequestRepository.getEmploymentStatus()
    }
}
