/*
 * Adapts BudgetControlStatusRemoteDataStore to the BudgetControlStatusDataStore contract by
 * passing each call through unchanged.
 */
package com.renterio.app.features.budgetcontrol.repository

import com.renterio.app.features.budgetcontrol.model.BudgetControlStatus
import com.renterio.core.Either
import com.renterio.core.Failure

class BudgetControlStatusRemoteData(
    private val remoteData: BudgetControlStatusRemoteDataStore
) : BudgetControlStatusDataStore {

    override suspend fun getBudgetControlStatus(): Either<Failure, BudgetControlStatus> {
        // Returns the remote store's Either without mapping it.
        return remoteData.getBudgetControlStatus()
    }
}
