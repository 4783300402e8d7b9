/*
 * Clears the stored budget control status by delegating to BudgetControlStatusRepository. It takes
 * no input and returns Unit.
 */
package com.renterio.app.features.budgetcontrol.usecase

import com.renterio.app.features.budgetcontrol.repository.BudgetControlStatusRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class DeleteBudgetControlStatusUseCase(
    private val repository: BudgetControlStatusRepository
) : UseCaseWithoutParams<Unit>() {

    override suspend fun run() = repository.deleteBudgetControlStatus()
}
