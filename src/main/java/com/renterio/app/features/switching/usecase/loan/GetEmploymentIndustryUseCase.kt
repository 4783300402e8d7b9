/*
 * Reads the stored employment industry from the loan request repository, with no parameters, and
 * returns the repository's Either of Failure or EmploymentIndustry without mapping or fallback, so
 * a Failure reaches the caller directly.
 */
package com.renterio.app.features.switching.usecase.loan

import com.renterio.app.features.switching.models.loan.EmploymentIndustry
import com.renterio.app.features.switching.repository.loan.LoanRequestRepository
import com.renterio.rest.interactor.UseCaseWithoutParams
import com.renterio.core.Either
import com.renterio.core.Failure

class GetEmploymentIndustryUseCase(
    private val loanRequestRepository: LoanRequestRepository
    ) : UseCaseWithoutParams<EmploymentIndustry>() {

    override suspend fun run(): Either<Failure, EmploymentIndustry> {
        return loanRequestRepository.getEmploymentIndustry()
    }
}
