/*
 * Updates the budget control pocket through putBudgetControlPocket with no input. It returns the
 * resulting savings Account, the same type GetBudgetControlPocketUseCase reads.
 */
package com.renterio.app.features.budgetcontrol.usecase

import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.budgetcontrol.repository.BudgetControlRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class PutBudgetControlPocketUseCase(
    private val repository: BudgetControlRepository
) : UseCaseWithoutParams<Account>() {

    override suspend fun run() = repository.putBudgetControlPocket()
}
