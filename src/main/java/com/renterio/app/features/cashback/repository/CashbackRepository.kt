/*
 * Repository contract for cashback categories, offered as a Flow of categories plus a deletion
 * that returns Either. The nested implementation delegates both calls to CashbackDataStoreFactory.
 */
package com.renterio.app.features.cashback.repository

import com.renterio.app.features.cashback.model.CashbackCategories
import com.renterio.core.Either
import com.renterio.core.Failure
import kotlinx.coroutines.flow.Flow

interface CashbackRepository {
    suspend fun getCashbackCategories(): Flow<CashbackCategories>
    suspend fun deleteCashbackCategories(): Either<Failure, Unit>

    class CashbackRepositoryImpl(private val factory: CashbackDataStoreFactory) :
        CashbackRepository {

        override suspend fun getCashbackCategories(): Flow<CashbackCategories> {
            return factory.getCashbackCategories()
        }

        // Deletion reaches only the local cache, because the factory forwards it to
        // CashbackCacheDataStore.
        override suspend fun deleteCashbackCategories(): Either<Failure, Unit> =
            factory.deleteCashbackCategories()
    }
}
