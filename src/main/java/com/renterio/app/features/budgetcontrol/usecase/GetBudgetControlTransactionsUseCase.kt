/*
 * Retrieves the BudgetControlTransactions from BudgetControlRepository. Marking a transaction is
 * handled separately by PutBudgetControlExcludeTransactionUseCase, which calls
 * putBudgetControlTransactionsMark on the same repository type.
 */
package com.renterio.app.features.budgetcontrol.usecase

import com.renterio.app.features.budgetcontrol.model.BudgetControlTransactions
import com.renterio.app.features.budgetcontrol.repository.BudgetControlRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class GetBudgetControlTransactionsUseCase(
    private val repository: BudgetControlRepository
) : UseCaseWithoutParams<BudgetControlTransactions>() {

    override suspend fun run() = repository.getBudgetControlTransactions()
}
