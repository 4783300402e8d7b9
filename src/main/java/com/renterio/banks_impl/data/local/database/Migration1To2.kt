/*
 * Moves a version 1 database to version 2 by dropping links and creating links_lite with only its
 * first five columns, keeping id as the primary key.
 */
package com.renterio.banks_impl.data.local.database

import androidx.annotation.NonNull
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration1To2 : Migration(1, 2) {

    private val migrationHelper = LinksDatabase.MigrationHelper()

    override fun migrate(@NonNull db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE `links`")
        db.execSQL("CREATE TABLE IF NOT EXISTS `links_lite` (`name` TEXT NOT NULL, `logo` TEXT NOT NULL, `balance` TEXT NOT NULL, `accountType` TEXT, `id` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Runs the spec's post-migration hook once the new table exists.
        migrationHelper.onPostMigrate(db)
    }
}
