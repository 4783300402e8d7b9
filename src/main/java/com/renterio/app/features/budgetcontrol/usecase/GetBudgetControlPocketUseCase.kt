/*
 * Reads the budget control pocket straight from BudgetControlRepository, typed as the savings
 * Account model. It takes no parameters and does no extra processing.
 */
package com.renterio.app.features.budgetcontrol.usecase

import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.budgetcontrol.repository.BudgetControlRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class GetBudgetControlPocketUseCase(
    private val repository: BudgetControlRepository
) : UseCaseWithoutParams<Account>() {

    override suspend fun run() = repository.getBudgetControlPocket()
}
