/*
 * Room database at schema version 2, the target of the 1-to-2 migration, holding only SavingRule
 * entities and serving their DAO.
 */
package com.renterio.app.features.brain.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.renterio.app.features.brain.models.SavingRule

@Database(entities = [SavingRule::class], version = 2)
abstract class SavingRulesDatabase() : RoomDatabase() {
    abstract fun savingRulesDao(): SavingRulesDao
}
