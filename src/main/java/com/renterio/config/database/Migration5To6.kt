/*
 * Upgrades schema version 5 to 6 by rebuilding plum_config: it creates a copy table with the
 * version-6 definition, copies every column across, drops the original, renames the copy into
 * place and then calls the helper's post-migration hook. Each statement's failure is rethrown
 * through runCatching and getOrThrow, so the first failing step stops the migration and the later
 * steps do not run.
 */
package com.renterio.config.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration5To6 : Migration(5, 6) {

    private val schemaHelper = ConfigDatabase.MigrationHelper()
    override fun migrate(db: SupportSQLiteDatabase) {
        // Create the new table
        runCatching {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `_new_plum_config` (`id` TEXT NOT NULL, `locale` TEXT NOT NULL, `currency` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `timezone` TEXT NOT NULL, `featureFlags` TEXT NOT NULL, `meta` TEXT, `vulnerable` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))"
            )
        }.getOrThrow()

        // Copy the data
        runCatching {
            // The SELECT needs the old table to already have a vulnerable column, or this insert
            // fails.
            db.execSQL(
                "INSERT INTO `_new_plum_config` (`id`,`locale`,`currency`,`countryCode`,`timezone`,`featureFlags`,`meta`,`vulnerable`) SELECT `id`,`locale`,`currency`,`countryCode`,`timezone`,`featureFlags`,`meta`,`vulnerable` FROM `plum_config`"
            )
        }.getOrThrow()

        // Remove the old table
        runCatching {
            db.execSQL("DROP TABLE `plum_config`")
        }.getOrThrow()

        // Change the table name to the correct one
        runCatching {
            db.execSQL("ALTER TABLE `_new_plum_config` RENAME TO `plum_config`")
        }.getOrThrow()

        // Post-migration callback
        schemaHelper.onPostMigrate(db)
    }
}
