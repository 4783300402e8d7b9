/*
 * Reads the loan request details from the repository through getDetails, with no parameters, and
 * returns that result unchanged to the caller.
 */
package com.renterio.app.features.switching.usecase.loan

import com.renterio.app.features.switching.models.loan.LoanRequestDetails
import com.renterio.app.features.switching.repository.loan.LoanRequestRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class GetLoanRequestDetailsUseCase(
    private val loanRequestRepository: LoanRequestRepository
    ) : UseCaseWithoutParams<LoanRequestDetails>() {

    override suspend fun run() = loanRequestRepository.getDetails()
}
