/*
 * Saves market hours through the repository, running the suspend save inside
 * safeSuspendDatabaseCall so callers get an Either of Failure or Unit rather than a raw result.
 */
package com.renterio.investments.markethours.data.local

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.investments.markethours.domain.model.MarketHours
import com.renterio.rest.utils.safeSuspendDatabaseCall
import markethours.data.MarketHoursRepository

class MarketHoursLocalDataSource(
    val marketHoursDao: MarketHoursRepository,
) {
    suspend fun setMarketHours(marketHours: MarketHours): Either<Failure, Unit> =
        safeSuspendDatabaseCall {
            marketHoursDao.saveMarketHours(marketHours)
        }
}
