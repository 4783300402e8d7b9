/*
 * Reads the stored previous address from the loan request repository through getPreviousAddress,
 * with no parameters, and returns that result unchanged.
 */
package com.renterio.app.features.switching.usecase.loan

import com.renterio.app.features.switching.models.loan.PreviousAddress
import com.renterio.app.features.switching.repository.loan.LoanRequestRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class GetPreviousAddressUseCase(
    private val loanRequestRepository: LoanRequestRepository
) : UseCaseWithoutParams<PreviousAddress>() {

    override suspend fun run() = loanRequestRepository.getPreviousAddress()
}
