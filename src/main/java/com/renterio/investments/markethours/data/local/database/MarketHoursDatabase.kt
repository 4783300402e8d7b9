/*
 * Room database holding the MarketHours entity at schema version 2, with the schema exported, and
 * exposing its repository through marketHoursDao.
 */
package com.renterio.investments.markethours.data.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.renterio.investments.markethours.domain.model.MarketHours
import markethours.data.MarketHoursRepository

@Database(
    entities = [
        MarketHours::class
    ],
    version = 2,
    exportSchema = true
)
abstract class MarketHoursDatabase : RoomDatabase() {
    /**
     * Supplied by MarketHoursDatabase_Impl as a lazily built MarketHoursRepositoryImpl.
     */
    abstract val marketHoursDao: MarketHoursRepository
}
