/*
 * Fetches the BudgetControlTracker from BudgetControlRepository with no parameters. The run method
 * does no transformation, so any change to the tracker data belongs in the repository or the
 * model.
 */
package com.renterio.app.features.budgetcontrol.usecase

import com.renterio.app.features.budgetcontrol.model.BudgetControlTracker
import com.renterio.app.features.budgetcontrol.repository.BudgetControlRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class GetBudgetControlTrackerUseCase(
    private val repository: BudgetControlRepository
) : UseCaseWithoutParams<BudgetControlTracker>() {

    override suspend fun run() = repository.getBudgetControlTracker()
}
