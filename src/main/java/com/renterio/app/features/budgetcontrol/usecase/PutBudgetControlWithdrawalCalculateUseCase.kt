/*
 * Requests a withdrawal calculation for an Amount through putBudgetControlWithdrawalCalculate and
 * returns BudgetControlWithdrawalCalculate. It uses a put call, while the matching confirmation in
 * PostBudgetControlWithdrawalConfirmUseCase uses a post call.
 */
package com.renterio.app.features.budgetcontrol.usecase

import com.renterio.app.features.budgetcontrol.model.BudgetControlWithdrawalCalculate
import com.renterio.app.features.budgetcontrol.repository.BudgetControlRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.utilities.Amount

class PutBudgetControlWithdrawalCalculateUseCase(
    private val repository: BudgetControlRepository
) : UseCase<BudgetControlWithdrawalCalculate, Amount>() {

    override suspend fun run(params: Amount) =
        repository.putBudgetControlWithdrawalCalculate(params)

}
