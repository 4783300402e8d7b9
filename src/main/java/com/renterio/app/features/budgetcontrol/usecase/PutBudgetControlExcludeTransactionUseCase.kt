/*
 * Sends a MarkTransactionRequest to putBudgetControlTransactionsMark. The result is typed Any, so
 * callers get no typed model back and can rely only on whether the call succeeds or fails.
 */
package com.renterio.app.features.budgetcontrol.usecase

import com.renterio.app.features.budgetcontrol.model.MarkTransactionRequest
import com.renterio.app.features.budgetcontrol.repository.BudgetControlRepository
import com.renterio.rest.interactor.UseCase

class PutBudgetControlExcludeTransactionUseCase(
    private val repository: BudgetControlRepository
) : UseCase<Any, MarkTransactionRequest>() {

    override suspend fun run(params: MarkTransactionRequest) =
        repository.putBudgetControlTransactionsMark(params)

}
