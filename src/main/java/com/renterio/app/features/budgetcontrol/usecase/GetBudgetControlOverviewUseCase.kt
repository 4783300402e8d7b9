/*
 * Fetches the BudgetControlOverview from BudgetControlRepository as a parameterless use case. The
 * run method adds no mapping, so the repository's result and any exception it throws reach the
 * caller unchanged.
 */
package com.renterio.app.features.budgetcontrol.usecase

import com.renterio.app.features.budgetcontrol.model.BudgetControlOverview
import com.renterio.app.features.budgetcontrol.repository.BudgetControlRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class GetBudgetControlOverviewUseCase(
    private val repository: BudgetControlRepository
) : UseCaseWithoutParams<BudgetControlOverview>() {

    override suspend fun run() = repository.getBudgetControlOverview()
}
