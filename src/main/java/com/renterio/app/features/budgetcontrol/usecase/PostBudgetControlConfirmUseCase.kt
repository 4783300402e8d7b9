/*
 * Sends a budget control confirmation through postBudgetControlConfirm and returns its
 * BudgetControlConfirmResponse. It takes no parameters, so everything the request carries comes
 * from the repository side.
 */
package com.renterio.app.features.budgetcontrol.usecase

import com.renterio.app.features.budgetcontrol.model.BudgetControlConfirmResponse
import com.renterio.app.features.budgetcontrol.repository.BudgetControlRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class PostBudgetControlConfirmUseCase(
    private val repository: BudgetControlRepository
) : UseCaseWithoutParams<BudgetControlConfirmResponse>() {

    override suspend fun run() = repository.postBudgetControlConfirm()
}
