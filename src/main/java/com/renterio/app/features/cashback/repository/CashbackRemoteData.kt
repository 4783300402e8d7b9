/*
 * Adapts CashbackRemoteDataStore to the CashbackDataStore contract, passing its
 * getCashbackCategories result through unchanged.
 */
package com.renterio.app.features.cashback.repository

import com.renterio.app.features.cashback.model.CashbackCategories
import com.renterio.core.Either
import com.renterio.core.Failure

class CashbackRemoteData(private val remoteData: CashbackRemoteDataStore) :
    CashbackDataStore {
    override suspend fun getCashbackCategories(): Either<Failure, CashbackCategories> {
        return remoteData.getCashbackCategories()
    }
}
