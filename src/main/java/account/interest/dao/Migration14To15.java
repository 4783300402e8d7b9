/*
 * Room migration from schema version 14 to 15 that rebuilds the account table by creating a new
 * table, copying the rows, dropping the old table and renaming the new one. The copy-then-rename
 * sequence is how SQLite changes column definitions, because ALTER TABLE cannot change them in
 * place.
 */
package account.interest.dao;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration14To15 extends Migration {
    public Migration14To15() {
        super(14, 15);
    }

    @Override // androidx.room.migration.Migration
    public final void migrate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
        // Defines the target schema, with id as the primary key and NOT NULL type and status
        // columns that default to 'UNKNOWN'.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `_new_account` (`id` TEXT NOT NULL, `createdAt` TEXT NOT NULL DEFAULT '', `availableBalance` TEXT NOT NULL, `futureAvailableBalance` TEXT, `displayName` TEXT, `emoji` TEXT, `color` TEXT, `purpose` TEXT, `goal` TEXT, `metrics` TEXT, `isBudgetControl` INTEGER, `interestType` TEXT, `requestedFullWithdrawalAt` TEXT, `isEligibleForConversion` INTEGER NOT NULL DEFAULT 0, `type` TEXT NOT NULL DEFAULT 'UNKNOWN', `status` TEXT NOT NULL DEFAULT 'UNKNOWN', PRIMARY KEY(`id`))");
        // Copies all sixteen columns by name, so the old account table must already have every one
        // of them, including type and status.
        supportSQLiteDatabase.execSQL("INSERT INTO `_new_account` (`id`,`createdAt`,`availableBalance`,`futureAvailableBalance`,`displayName`,`emoji`,`color`,`purpose`,`goal`,`metrics`,`isBudgetControl`,`interestType`,`requestedFullWithdrawalAt`,`isEligibleForConversion`,`type`,`status`) SELECT `id`,`createdAt`,`availableBalance`,`futureAvailableBalance`,`displayName`,`emoji`,`color`,`purpose`,`goal`,`metrics`,`isBudgetControl`,`interestType`,`requestedFullWithdrawalAt`,`isEligibleForConversion`,`type`,`status` FROM `account`");
        // The old table has to be dropped before the rename, since the new table cannot take the
        // name account while it exists.
        supportSQLiteDatabase.execSQL("DROP TABLE `account`");
        supportSQLiteDatabase.execSQL("ALTER TABLE `_new_account` RENAME TO `account`");
    }
}
