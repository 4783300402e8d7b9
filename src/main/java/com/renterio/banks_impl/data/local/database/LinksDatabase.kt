/*
 * Declares the Room database, which holds only links_lite at schema version 4, and the chain of
 * automatic migrations from version 1.
 */
package com.renterio.banks_impl.data.local.database

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.DeleteTable
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import com.renterio.banks.domain.models.LinkedAccountLite

@Database(entities = [LinkedAccountLite::class], version = 4, autoMigrations = [
    AutoMigration(from = 1, to = 2, spec = LinksDatabase.MigrationHelper::class),
    AutoMigration(from = 2, to = 3),
    AutoMigration(from = 3, to = 4)])
internal abstract class LinksDatabase : RoomDatabase() {

    abstract fun getLinksDao(): LinksDao

    /**
     * Drops the old links table during the step from version 1 to 2.
     */
    @DeleteTable(tableName = "links")
    class MigrationHelper : AutoMigrationSpec
}
