/*
 * Use case with no parameters that returns the income questions exactly as
 * LoanYourIncomeRepository supplies them, with no filtering or mapping.
 */
package com.renterio.app.features.switching.usecase

import com.renterio.app.features.switching.models.YourIncomeQuestion
import com.renterio.app.features.switching.repository.LoanYourIncomeRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class GetLoanYourIncomeUseCase(private val loanYourIncomeRepository: LoanYourIncomeRepository) :
    UseCaseWithoutParams<List<YourIncomeQuestion>>() {
    override suspend fun run() = loanYourIncomeRepository.getLoanYourIncome()
}
