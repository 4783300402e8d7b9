/*
 * Gives the lost-money screen cache direct access to LostMoneyDao. hasDataStored answers with a
 * plain Boolean, and the read, insert and delete calls go through onDatabaseCall so they return
 * Either<Failure, ...>.
 */
package com.renterio.app.features.switching.repository.lostmoney

import com.renterio.app.features.switching.database.LostMoneyDao
import com.renterio.app.features.switching.models.lostmoney.LostMoneyScreen
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.IDatabaseRequest

class LostMoneyCacheDataStore(private val lostMoneyDao: LostMoneyDao) : IDatabaseRequest {
    /**
     * A count of zero means nothing is cached. The factory uses this check before it picks the
     * cache as the data source.
     */
    fun hasDataStored() = lostMoneyDao.countLostMoneyScreenRows() > 0

    fun getLostMoneyTileList(): Either<Failure, LostMoneyScreen> =
        onDatabaseCall {
            lostMoneyDao.getLostMoneyScreen()
        }

    fun insertLostMoneyTilesToDB(lostMoneyScreen: LostMoneyScreen): Either<Failure, Unit> =
        onDatabaseCall {
            lostMoneyDao.insertLostMoneyScreen(lostMoneyScreen)
        }

    fun deleteLostMoneyTilesFromDb(): Either<Failure, Unit> =
        onDatabaseCall {
            lostMoneyDao.deleteLostMoneyScreen()
        }
}
