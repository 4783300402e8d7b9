/*
 * Sets budget control for a given Amount by calling putBudgetControl and returns the BudgetControl
 * model. No check is made on the Amount here, so any value reaches the repository as given.
 */
package com.renterio.app.features.budgetcontrol.usecase

import com.renterio.app.features.budgetcontrol.model.BudgetControl
import com.renterio.app.features.budgetcontrol.repository.BudgetControlRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.utilities.Amount

class PutBudgetControlUseCase (
    private val repository: BudgetControlRepository
) : UseCase<BudgetControl, Amount>() {

    override suspend fun run(params: Amount) =
        repository.putBudgetControl(params)

}
