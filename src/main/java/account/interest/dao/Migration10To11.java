/*
 * Room migration from schema version 10 to 11 that adds a createdAt text column to account.
 */
package account.interest.dao;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration10To11 extends Migration {
    public Migration10To11() {
        super(10, 11);
    }

    @Override // androidx.room.migration.Migration
    public final void migrate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
        // NOT NULL needs a default for rows that already exist, so every existing account gets an
        // empty-string createdAt.
        supportSQLiteDatabase.execSQL("ALTER TABLE `account` ADD COLUMN `createdAt` TEXT NOT NULL DEFAULT ''");
    }
}
