/*
 * Deletes the income record through IncomeRepository. It takes no parameters and yields Unit.
 */
package com.renterio.app.features.budgetcontrol.usecase

import com.renterio.app.features.budgetcontrol.repository.IncomeRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class DeleteIncomeUseCase(
    private val incomeRepository: IncomeRepository
) : UseCaseWithoutParams<Unit>() {

    override suspend fun run() = incomeRepository.deleteIncome()
}
