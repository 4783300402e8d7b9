/*
 * Brings a version-6 `funding_source` table to the version-7 layout, and is the only migration the
 * database implementation gives Room.
 */
package com.renterio.fundingsource_impl.data.local

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Database migration from v6 to v7: adds the `accountNumber` column and rebuilds the `funding_source` table.
 */
class FundingSourceMigration : Migration(6, 7) {
    /**
     * The migration calls this spec's post-migrate hook itself once the table has been rebuilt.
     */
    val callback: AutoMigrationSpec = FundingSourceDatabase.MigrationHelper()

    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `funding_source` ADD COLUMN `accountNumber` TEXT DEFAULT NULL")
        // The column list is the same as the table definition used on fresh creation, so the
        // rebuilt table passes schema validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_funding_source` (`id` TEXT NOT NULL, `displayName` TEXT NOT NULL, `logo` TEXT NOT NULL, `supportsFasterPayments` INTEGER NOT NULL, `availableBalance` TEXT, `color` TEXT NOT NULL, `isManuallyLinked` INTEGER NOT NULL, `verification` TEXT NOT NULL, `currency` TEXT NOT NULL, `supportsVrp` INTEGER NOT NULL DEFAULT false, `mandates` TEXT NOT NULL DEFAULT '[]', `accountNumber` TEXT, PRIMARY KEY(`id`))")
        // `accountNumber` is not copied, so every migrated row gets NULL there; the column added
        // by the first ALTER disappears with the old table.
        db.execSQL("INSERT INTO `_new_funding_source` (`id`,`displayName`,`logo`,`supportsFasterPayments`,`availableBalance`,`color`,`isManuallyLinked`,`verification`,`currency`,`supportsVrp`,`mandates`) SELECT `id`,`displayName`,`logo`,`supportsFasterPayments`,`availableBalance`,`color`,`isManuallyLinked`,`verification`,`currency`,`supportsVrp`,`mandates` FROM `funding_source`")
        db.execSQL("DROP TABLE `funding_source`")
        // Dropping the old table must come first, because the rename would fail while a table
        // named `funding_source` still exists.
        db.execSQL("ALTER TABLE `_new_funding_source` RENAME TO `funding_source`")
        callback.onPostMigrate(db)
    }
}
