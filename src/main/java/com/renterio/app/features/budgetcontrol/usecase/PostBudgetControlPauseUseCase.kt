/*
 * Posts a pause request for budget control via BudgetControlRepository and returns the resulting
 * BudgetControlPause. No input is passed, and run does nothing beyond the delegation.
 */
package com.renterio.app.features.budgetcontrol.usecase

import com.renterio.app.features.budgetcontrol.model.BudgetControlPause
import com.renterio.app.features.budgetcontrol.repository.BudgetControlRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class PostBudgetControlPauseUseCase(
    private val repository: BudgetControlRepository
) : UseCaseWithoutParams<BudgetControlPause>() {

    override suspend fun run() = repository.postBudgetControlPause()
}
