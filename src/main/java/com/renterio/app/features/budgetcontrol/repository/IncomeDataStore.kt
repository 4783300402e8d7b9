/*
 * Contract for an income source that can both read income and apply an update, each returning a
 * Failure or the resulting Income.
 */
package com.renterio.app.features.budgetcontrol.repository

import com.renterio.app.features.budgetcontrol.entities.UpdateIncomeRaw
import com.renterio.app.features.budgetcontrol.model.Income
import com.renterio.core.Either
import com.renterio.core.Failure

interface IncomeDataStore {
    suspend fun getIncome(): Either<Failure, Income>
    suspend fun updateIncome(params: UpdateIncomeRaw): Either<Failure, Income>
}
