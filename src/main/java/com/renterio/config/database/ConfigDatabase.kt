/*
 * Declares the Room database, which exposes one DAO accessor and a helper whose post-migration
 * hook does nothing.
 */
package com.renterio.config.database

import androidx.room.RoomDatabase
import app.database.migrations.ConfigDao
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class ConfigDatabase : RoomDatabase() {

    abstract fun getConfigDao(): ConfigDao

    class MigrationHelper {

        fun onPostMigrate(database: SupportSQLiteDatabase) {
        }
    }

}
