/*
 * The common contract for the cached and the remote sources of the lost-money screen. Only the
 * read is a suspend function; insert, delete and the stored-data check are plain calls.
 */
package com.renterio.app.features.switching.repository.lostmoney

import com.renterio.app.features.switching.models.lostmoney.LostMoneyScreen
import com.renterio.core.Either
import com.renterio.core.Failure

interface LostMoneyDataStore {
    suspend fun getLostMoneyScreen(): Either<out Failure, LostMoneyScreen>

    fun insertLostMoneyScreen(lostMoneyScreen: LostMoneyScreen): Either<Failure, Unit>

    fun deleteLostMoneyScreen(): Either<Failure, Unit>

    fun hasDataStored(): Boolean
}
