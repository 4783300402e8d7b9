/*
 * Saves the selected loan purpose through the loan request repository's savePurpose and returns
 * its Either result unchanged; GetLoanPurposeUseCase reads back through getPurpose.
 */
package com.renterio.app.features.switching.usecase.loan

import com.renterio.app.features.switching.repository.loan.LoanRequestRepository
import com.renterio.app.features.switching.view.models.LoanPurpose
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class SaveLoanPurposeUseCase(
    private val loanRequestRepository: LoanRequestRepository
    ) : UseCase<Unit, SaveLoanPurposeUseCase.Params>() {
    /**
     * Wraps the LoanPurpose in Params, unlike the employment save use cases, which take their
     * model directly.
     */
    data class Params(val purpose: LoanPurpose)

    override suspend fun run(params: Params): Either<Failure, Unit> {
        return loanRequestRepository.savePurpose(params.purpose)
    }
}
