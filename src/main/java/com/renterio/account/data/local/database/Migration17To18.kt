/*
 * Moves the account table from schema version 17 to 18 by creating a new table with the final
 * layout, copying every row across, and swapping it in under the old name. After the copy it calls
 * the version 18 spec's post-migrate hook.
 */
package com.renterio.account.data.local.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Rebuilds the `account` table for schema version 18, then hands over to [AccountDatabase.Migration17To18Spec].
 */
class Migration17To18 : Migration(17, 18) {
    /**
     * The spec is built here rather than taken from the database configuration, so any
     * post-migrate behaviour it defines always runs with this migration.
     */
    val callback: AccountDatabase.Migration17To18Spec = AccountDatabase.Migration17To18Spec()

    /**
     * SQLite cannot change column constraints or defaults in place, so the table is rebuilt and
     * copied instead of altered.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        // The layout must match the account CREATE statement and schema check used for version 18,
        // or validation fails after the migration.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_account` (`id` TEXT NOT NULL, `createdAt` TEXT NOT NULL DEFAULT '', `availableBalance` TEXT NOT NULL, `futureAvailableBalance` TEXT, `displayName` TEXT, `emoji` TEXT, `color` TEXT, `purpose` TEXT, `goal` TEXT, `metrics` TEXT, `interestType` TEXT, `requestedFullWithdrawalAt` TEXT, `isEligibleForConversion` INTEGER NOT NULL DEFAULT 0, `type` TEXT NOT NULL DEFAULT 'UNKNOWN', `status` TEXT NOT NULL DEFAULT 'UNKNOWN', PRIMARY KEY(`id`))")
        // Explicit column lists make the copy independent of column order. The statement fails if
        // the version 17 table lacks any listed column.
        db.execSQL("INSERT INTO `_new_account` (`id`,`createdAt`,`availableBalance`,`futureAvailableBalance`,`displayName`,`emoji`,`color`,`purpose`,`goal`,`metrics`,`interestType`,`requestedFullWithdrawalAt`,`isEligibleForConversion`,`type`,`status`) SELECT `id`,`createdAt`,`availableBalance`,`futureAvailableBalance`,`displayName`,`emoji`,`color`,`purpose`,`goal`,`metrics`,`interestType`,`requestedFullWithdrawalAt`,`isEligibleForConversion`,`type`,`status` FROM `account`")
        // The old table must be dropped before the rename, since the name account is still taken
        // until then.
        db.execSQL("DROP TABLE `account`")
        db.execSQL("ALTER TABLE `_new_account` RENAME TO `account`")
        // Runs after the table swap, so the hook sees the finished version 18 layout.
        callback.onPostMigrate(db)
    }
}
