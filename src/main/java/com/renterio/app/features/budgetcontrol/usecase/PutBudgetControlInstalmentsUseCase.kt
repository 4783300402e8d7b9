/*
 * Saves a list of Instalment entries with putBudgetControlInstalments and returns the
 * BudgetControlInstalments the repository produces.
 */
package com.renterio.app.features.budgetcontrol.usecase

import com.renterio.app.features.budgetcontrol.model.BudgetControlInstalments
import com.renterio.app.features.budgetcontrol.model.Instalment
import com.renterio.app.features.budgetcontrol.repository.BudgetControlRepository
import com.renterio.rest.interactor.UseCase

class PutBudgetControlInstalmentsUseCase(
    private val repository: BudgetControlRepository
) : UseCase<BudgetControlInstalments, List<Instalment>>() {

    /**
     * Passes the list straight through, so an empty list or duplicate entries reach the repository
     * unfiltered.
     */
    override suspend fun run(params: List<Instalment>) =
        repository.putBudgetControlInstalments(params)

}
