/*
 * Reads the about-you section of the loan request from the repository through getAboutYou, with no
 * parameters, and returns that result unchanged.
 */
package com.renterio.app.features.switching.usecase.loan

import com.renterio.app.features.switching.models.loan.LoanRequestAboutYou
import com.renterio.app.features.switching.repository.loan.LoanRequestRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class GetLoanRequestAboutYouUseCase(
    private val loanRequestRepository: LoanRequestRepository
    ) : UseCaseWithoutParams<LoanRequestAboutYou>() {

    override suspend fun run() = loanRequestRepository.getAboutYou()
}
