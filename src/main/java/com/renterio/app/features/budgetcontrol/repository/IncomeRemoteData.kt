/*
 * Implements IncomeDataStore by forwarding both calls unchanged to IncomeRemoteDataStore. The
 * factory uses it as its remote income source.
 */
package com.renterio.app.features.budgetcontrol.repository

import com.renterio.app.features.budgetcontrol.entities.UpdateIncomeRaw
import com.renterio.app.features.budgetcontrol.model.Income
import com.renterio.core.Either
import com.renterio.core.Failure

/**
 * Adds no mapping or error handling, so the Failure or Income from the wrapped store reaches
 * callers as it is.
 */
class IncomeRemoteData(private val remoteData: IncomeRemoteDataStore) : IncomeDataStore {

    override suspend fun getIncome(): Either<Failure, Income> = remoteData.getIncome()

    override suspend fun updateIncome(params: UpdateIncomeRaw): Either<Failure, Income> =
        remoteData.updateIncome(params)

}
