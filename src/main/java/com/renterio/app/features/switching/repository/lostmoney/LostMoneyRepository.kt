/*
 * Serves the lost-money screen through stores picked from a LostMoneyDataStoreFactory. A read uses
 * the store picked with true and, on a DatabaseError, falls back to a refresh from the store
 * picked with false. A successful refresh replaces the cached screen by deleting and then
 * inserting through the factory's data cache, while insert, delete and the stored-data check go
 * straight to that cache.
 */
package com.renterio.app.features.switching.repository.lostmoney

import com.renterio.app.features.switching.models.lostmoney.LostMoneyScreen
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onSuccess

interface LostMoneyRepository {

    suspend fun refreshLostMoneyScreen(): Either<Failure, LostMoneyScreen>

    suspend fun getLostMoneyScreen(): Either<Failure, LostMoneyScreen>

    fun insertLostMoneyScreen(lostMoneyScreen: LostMoneyScreen): Either<Failure, Unit>

    fun deleteLostMoneyScreen(): Either<Failure, Unit>

    fun hasDataStored(): Boolean

    class LostMoneyRepositoryNetworkCall constructor(
        private val factory: LostMoneyDataStoreFactory
    ) : LostMoneyRepository{

        override suspend fun refreshLostMoneyScreen(): Either<Failure, LostMoneyScreen> {
            // A successful read here is written to the data cache before the same result is
            // returned.
            val dataStore = factory.getDataStore(false)
            return dataStore.getLostMoneyScreen()
                .onSuccess { onAPISuccess(it) }
        }

        override suspend fun getLostMoneyScreen(): Either<Failure, LostMoneyScreen> {
            // Reads the store picked with true; on a DatabaseError a refresh runs and its result
            // becomes this call's value.
            val dataStore = factory.getDataStore(true)
            val result = dataStore.getLostMoneyScreen()
                .onSuccess { onDBSuccess(it) }
            // A DatabaseError yields the refresh result; any other failure makes onDBFailed return
            // null, so the original failure is returned.
            return result.fold(ifLeft = { onDBFailed(it) ?: result }, ifRight = { result })
        }

        override fun insertLostMoneyScreen(lostMoneyScreen: LostMoneyScreen): Either<Failure, Unit> {
            return factory.getDataCache().insertLostMoneyScreen(lostMoneyScreen)
        }

        override fun deleteLostMoneyScreen(): Either<Failure, Unit> {
            return factory.getDataCache().deleteLostMoneyScreen()
        }

        override fun hasDataStored(): Boolean {
            return factory.getDataCache().hasDataStored()
        }

        private fun onAPISuccess(lostMoneyScreen: LostMoneyScreen) {
            // Deleting first leaves only the fresh screen cached; both results are ignored, so a
            // failed cache write does not change the refresh result.
            deleteLostMoneyScreen()
            insertLostMoneyScreen(lostMoneyScreen)
        }

        // A database error triggers a refresh from the remote store, whose result is returned
        private suspend fun onDBFailed(failure: Failure): Either<Failure, LostMoneyScreen>? {
            return if (failure is Failure.DatabaseError) {
                refreshLostMoneyScreen()
            } else null
        }

        private fun onDBSuccess(lostMoneyScreen: LostMoneyScreen): LostMoneyScreen = lostMoneyScreen
    }
}
