/*
 * Room database with the single RegularExpense table at schema version 1, exposing RegularsDao as
 * its access point; schema export is disabled.
 */
package com.renterio.app.features.regulars.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.renterio.app.features.regulars.model.RegularExpense

/**
 * Room checks this version against the stored schema, so entity changes need a higher version
 * number.
 */
@Database(entities = [RegularExpense::class], version = 1, exportSchema = false)
abstract class RegularExpensesDatabase: RoomDatabase() {

    abstract fun regularsDao(): RegularsDao
}
