/*
 * Gets the BudgetControlStatus from BudgetControlStatusRepository. It extends
 * ObservableUseCaseWithoutParams, a base that only GetIncomeUseCase shares among these use cases.
 * Its run method still only delegates to the repository.
 */
package com.renterio.app.features.budgetcontrol.usecase

import com.renterio.app.features.budgetcontrol.model.BudgetControlStatus
import com.renterio.app.features.budgetcontrol.repository.BudgetControlStatusRepository
import com.renterio.rest.interactor.ObservableUseCaseWithoutParams

class GetBudgetControlStatusUseCase(
    private val repository: BudgetControlStatusRepository
) : ObservableUseCaseWithoutParams<BudgetControlStatus>() {

    override suspend fun run() = repository.getBudgetControlStatus()
}
