/*
 * Declares the income operations and a default implementation that forwards each one to
 * IncomeDataStoreFactory. Only updateIncome reshapes its input, turning the domain UpdateIncome
 * into UpdateIncomeRaw before passing it on.
 */
package com.renterio.app.features.budgetcontrol.repository

import com.renterio.app.features.budgetcontrol.entities.UpdateIncomeRaw
import com.renterio.app.features.budgetcontrol.model.Income
import com.renterio.app.features.budgetcontrol.model.UpdateIncome
import com.renterio.core.Either
import com.renterio.core.Failure
import kotlinx.coroutines.flow.Flow

interface IncomeRepository {
    suspend fun deleteIncome(): Either<Failure, Unit>
    /**
     * Unlike the other two operations, this returns a Flow whose items may be null rather than an
     * Either.
     */
    suspend fun getIncome(): Flow<Income?>
    suspend fun updateIncome(updateIncome: UpdateIncome): Either<Failure, Income>

    class IncomeRepositoryImpl(
        private val factory: IncomeDataStoreFactory
    ) : IncomeRepository {
        override suspend fun getIncome() = factory.getIncome()

        override suspend fun deleteIncome() = factory.deleteIncome()

        override suspend fun updateIncome(updateIncome: UpdateIncome) =
            factory.updateIncome(UpdateIncomeRaw.fromUpdateIncome(updateIncome))
    }
}
