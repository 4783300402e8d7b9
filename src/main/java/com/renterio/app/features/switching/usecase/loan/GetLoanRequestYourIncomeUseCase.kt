/*
 * Reads the your-income section of the loan request from the repository through getYourIncome,
 * with no parameters, and returns that result unchanged to the caller.
 */
package com.renterio.app.features.switching.usecase.loan

import com.renterio.app.features.switching.models.loan.LoanRequestYourIncome
import com.renterio.app.features.switching.repository.loan.LoanRequestRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class GetLoanRequestYourIncomeUseCase(
    private val loanRequestRepository: LoanRequestRepository
    ) : UseCaseWithoutParams<LoanRequestYourIncome>() {

    override suspend fun run() = loanRequestRepository.getYourIncome()
}
