/*
 * Declares the budget control status repository: a stream of status values and a local delete. The
 * nested implementation holds no state and adds no logic of its own.
 */
package com.renterio.app.features.budgetcontrol.repository

import com.renterio.app.features.budgetcontrol.model.BudgetControlStatus
import com.renterio.core.Either
import com.renterio.core.Failure
import kotlinx.coroutines.flow.Flow

interface BudgetControlStatusRepository {
    suspend fun getBudgetControlStatus(): Flow<BudgetControlStatus>
    suspend fun deleteBudgetControlStatus(): Either<Failure, Unit>

    /**
     * Both methods forward directly to the data store factory, so any caching or refresh rules
     * come from the factory, not from this class.
     */
    class BudgetControlStatusRepositoryImpl(private val factory: BudgetControlStatusDataStoreFactory) :
        BudgetControlStatusRepository {

        override suspend fun getBudgetControlStatus(): Flow<BudgetControlStatus> =
            factory.getBudgetControlStatus()

        override suspend fun deleteBudgetControlStatus(): Either<Failure, Unit> =
            factory.deleteBudgetControlStatus()
    }
}
