/*
 * Wraps LostMoneyRemoteDataStore as a LostMoneyDataStore that can only read.
 */
package com.renterio.app.features.switching.repository.lostmoney

import com.renterio.app.features.switching.models.lostmoney.LostMoneyScreen
import com.renterio.core.Either
import com.renterio.core.Failure

class LostMoneyRemoteData(private val remoteData: LostMoneyRemoteDataStore) : LostMoneyDataStore {

    override suspend fun getLostMoneyScreen(): Either<out Failure, LostMoneyScreen> = remoteData.getLostMoneyScreen()

    /**
     * Throws instead of returning an Either.Left, so a caller that reaches insert or delete on
     * this source crashes rather than getting a Failure.
     */
    override fun insertLostMoneyScreen(lostMoneyScreen: LostMoneyScreen): Either<Failure, Unit> = throw UnsupportedOperationException("insert lost money screen is not supported here...")

    override fun deleteLostMoneyScreen(): Either<Failure, Unit> = throw UnsupportedOperationException("delete lost money tiles is not supported here...")

    /**
     * The factory asks only the cache whether data is stored, so its own selection never calls
     * this.
     */
    override fun hasDataStored(): Boolean = throw UnsupportedOperationException("hasDataStored is not supported here...")
}
