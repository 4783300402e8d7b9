/*
 * Confirms a budget control withdrawal for a given Amount and returns the
 * BudgetControlWithdrawalConfirm from the repository.
 */
package com.renterio.app.features.budgetcontrol.usecase

import com.renterio.app.features.budgetcontrol.model.BudgetControlWithdrawalConfirm
import com.renterio.app.features.budgetcontrol.repository.BudgetControlRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.utilities.Amount

class PostBudgetControlWithdrawalConfirmUseCase(
    private val repository: BudgetControlRepository
) : UseCase<BudgetControlWithdrawalConfirm, Amount>() {

    /**
     * Forwards the Amount as it is. PutBudgetControlWithdrawalCalculateUseCase takes the same
     * Amount type for its calculate request, but nothing here enforces that a calculation comes
     * before this confirmation.
     */
    override suspend fun run(params: Amount) =
        repository.postBudgetControlWithdrawalConfirm(params)

}
