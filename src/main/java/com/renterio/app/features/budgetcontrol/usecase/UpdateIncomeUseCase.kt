/*
 * Updates income by sending an UpdateIncome to IncomeRepository and returning the resulting
 * Income.
 */
package com.renterio.app.features.budgetcontrol.usecase

import com.renterio.app.features.budgetcontrol.model.Income
import com.renterio.app.features.budgetcontrol.model.UpdateIncome
import com.renterio.app.features.budgetcontrol.repository.IncomeRepository
import com.renterio.rest.interactor.UseCase

class UpdateIncomeUseCase(
    private val incomeRepository: IncomeRepository
) : UseCase<Income, UpdateIncomeUseCase.Params>() {

    /**
     * Holds a single UpdateIncome, which run unwraps. Callers therefore build Params(updateIncome)
     * instead of passing the UpdateIncome itself.
     */
    data class Params(
        val updateIncome: UpdateIncome
    )

    override suspend fun run(params: Params) =
        incomeRepository.updateIncome(params.updateIncome)
}
