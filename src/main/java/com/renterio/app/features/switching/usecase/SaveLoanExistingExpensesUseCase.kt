/*
 * Saves a LoanExistingExpenses by taking it from Params and passing it to
 * LoanExistingExpensesRepository.saveLoanExistingExpenses, returning that Either with Unit on
 * success.
 */
package com.renterio.app.features.switching.usecase

import com.renterio.app.features.switching.models.LoanExistingExpenses
import com.renterio.app.features.switching.repository.LoanExistingExpensesRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class SaveLoanExistingExpensesUseCase(
    private val loanExistingExpensesRepository: LoanExistingExpensesRepository
): UseCase<Unit, SaveLoanExistingExpensesUseCase.Params>() {

    /**
     * As a plain class rather than a data class, Params compares by identity, not by the expenses
     * it holds.
     */
    class Params(val loanExistingExpenses: LoanExistingExpenses)

    override suspend fun run(params: Params): Either<Failure, Unit> =
        loanExistingExpensesRepository.saveLoanExistingExpenses(params.loanExistingExpenses)
}
