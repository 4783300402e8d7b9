/*
 * Room migration from schema version 12 to 13 that adds the isEligibleForConversion flag to
 * account.
 */
package account.interest.dao;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration12To13 extends Migration {
    public Migration12To13() {
        super(12, 13);
    }

    @Override // androidx.room.migration.Migration
    public final void migrate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
        // The default of 0 means every existing account reads back as not eligible, since the
        // account readers treat only nonzero values as true.
        supportSQLiteDatabase.execSQL("ALTER TABLE `account` ADD COLUMN `isEligibleForConversion` INTEGER NOT NULL DEFAULT 0");
    }
}
