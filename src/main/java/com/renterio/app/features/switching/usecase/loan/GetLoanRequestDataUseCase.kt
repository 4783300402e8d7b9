/*
 * Reads the loan request data from the repository through getRequestData, with no parameters, and
 * returns that result unchanged to the caller.
 */
package com.renterio.app.features.switching.usecase.loan

import com.renterio.app.features.switching.models.loan.LoanRequestData
import com.renterio.app.features.switching.repository.loan.LoanRequestRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class GetLoanRequestDataUseCase (
    private val loanRequestRepository: LoanRequestRepository
    ) : UseCaseWithoutParams<LoanRequestData>() {

    override suspend fun run() = loanRequestRepository.getRequestData()
}
