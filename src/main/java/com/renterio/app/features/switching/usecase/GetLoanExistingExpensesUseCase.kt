/*
 * Use case with no parameters that returns the existing-expenses questions from
 * LoanExistingExpensesRepository unchanged, with no filtering or mapping of its own.
 */
package com.renterio.app.features.switching.usecase

import com.renterio.app.features.switching.models.ExistingExpensesQuestion
import com.renterio.app.features.switching.repository.LoanExistingExpensesRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class GetLoanExistingExpensesUseCase(private val loanExistingExpensesRepository: LoanExistingExpensesRepository) :
    UseCaseWithoutParams<List<ExistingExpensesQuestion>>() {
    override suspend fun run() = loanExistingExpensesRepository.getLoanExistingExpenses()
}
