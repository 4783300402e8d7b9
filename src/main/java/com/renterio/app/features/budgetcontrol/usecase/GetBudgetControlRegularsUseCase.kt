/*
 * Loads the RegularExpense list for budget control from BudgetControlRegularsRepository. The run
 * method returns the repository's list unchanged, so the repository decides its ordering and
 * whether it is empty.
 */
package com.renterio.app.features.budgetcontrol.usecase

import com.renterio.app.features.regulars.model.RegularExpense
import com.renterio.app.features.budgetcontrol.repository.BudgetControlRegularsRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class GetBudgetControlRegularsUseCase(
    private val repository: BudgetControlRegularsRepository
) : UseCaseWithoutParams<List<RegularExpense>>() {

    override suspend fun run() = repository.getRegulars()
}
