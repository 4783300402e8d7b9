/*
 * A contract that yields a budget-control status or a Failure.
 */
package com.renterio.app.features.budgetcontrol.repository

import com.renterio.app.features.budgetcontrol.model.BudgetControlStatus
import com.renterio.core.Either
import com.renterio.core.Failure

interface BudgetControlStatusDataStore {
    suspend fun getBudgetControlStatus(): Either<Failure, BudgetControlStatus>
}
