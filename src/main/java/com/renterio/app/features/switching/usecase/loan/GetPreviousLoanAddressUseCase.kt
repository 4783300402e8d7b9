/*
 * Reads a LoanAddress from the loan request repository through getLoanAddress, with no parameters,
 * and returns that result unchanged to the caller.
 */
package com.renterio.app.features.switching.usecase.loan

import com.renterio.app.features.switching.models.loan.LoanAddress
import com.renterio.app.features.switching.repository.loan.LoanRequestRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class GetPreviousLoanAddressUseCase(
    private val loanRequestRepository: LoanRequestRepository
) : UseCaseWithoutParams<LoanAddress>() {

    override suspend fun run() = loanRequestRepository.getLoanAddress()
}
