package com.renterio.config.database

import androidx.room.RoomDatabase
import app.database.migrations.ConfigDao
import t4.b_2

/**
 * ConfigDatabase_Impl supplies the open helper, the schema checks and the DAO.
 */
abstract class ConfigDatabase : RoomDatabase() {

    abstract fun getConfigDao(): ConfigDao

    class MigrationHelper {

        fun onPostMigrate(database: b_2) {
        }
    }

}
