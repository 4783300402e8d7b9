/*
 * A Room database that holds only the lost_money table for LostMoneyScreen, at schema version 1
 * with no exported schema.
 */
package com.renterio.app.features.switching.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.renterio.app.features.switching.models.lostmoney.LostMoneyScreen

@Database(
    entities = [
        LostMoneyScreen::class
    ],
    version = 1,
    exportSchema = false
)
abstract class LostMoneyDatabase : RoomDatabase() {
    abstract fun lostMoneyDao(): LostMoneyDao
}
