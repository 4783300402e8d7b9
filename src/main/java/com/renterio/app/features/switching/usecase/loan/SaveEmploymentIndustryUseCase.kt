/*
 * Saves the chosen employment industry through the loan request repository and returns that call's
 * Either result unchanged.
 */
package com.renterio.app.features.switching.usecase.loan

import com.renterio.app.features.switching.models.loan.EmploymentIndustry
import com.renterio.app.features.switching.repository.loan.LoanRequestRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class SaveEmploymentIndustryUseCase(
    private val loanRequestRepository: LoanRequestRepository
    ) : UseCase<Unit, EmploymentIndustry>() {

    /**
     * The model itself is the parameter type, so callers pass an EmploymentIndustry directly, with
     * no Params wrapper, and it is forwarded untouched.
     */
    override suspend fun run(params: EmploymentIndustry): Either<Failure, Unit> {
        return loanRequestRepository.saveEmploymentIndustry(params)
    }
}
