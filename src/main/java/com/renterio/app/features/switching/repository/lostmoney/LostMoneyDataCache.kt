/*
 * Adapts LostMoneyCacheDataStore to the LostMoneyDataStore interface so the factory can hand it
 * out in place of the remote source. Every method passes straight through to the database-backed
 * store.
 */
package com.renterio.app.features.switching.repository.lostmoney

import com.renterio.app.features.switching.models.lostmoney.LostMoneyScreen
import com.renterio.core.Either
import com.renterio.core.Failure

class LostMoneyDataCache (private val lostMoneyCacheDataStore: LostMoneyCacheDataStore) :
    LostMoneyDataStore {
    /**
     * This is marked suspend to match the interface, but the database read it delegates to is an
     * ordinary call.
     */
    override suspend fun getLostMoneyScreen(): Either<out Failure, LostMoneyScreen> =
        lostMoneyCacheDataStore.getLostMoneyTileList()

    override fun insertLostMoneyScreen(lostMoneyScreen: LostMoneyScreen) =
        lostMoneyCacheDataStore.insertLostMoneyTilesToDB(lostMoneyScreen)

    override fun deleteLostMoneyScreen() = lostMoneyCacheDataStore.deleteLostMoneyTilesFromDb()

    override fun hasDataStored() = lostMoneyCacheDataStore.hasDataStored()
}
