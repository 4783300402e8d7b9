/*
 * Room migration from schema version 3 to 4 that adds a non-null jurisdiction text column to
 * userDetails and fills existing rows with UNKNOWN.
 */
package user.data;

import androidx.annotation.NonNull;

public final class Migration3To4 extends androidx.room.migration.Migration {

    public Migration3To4() {
        super(3, 4);
    }

    @Override
    public final void migrate(@NonNull final androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("ALTER TABLE `userDetails` ADD COLUMN `jurisdiction` TEXT NOT NULL DEFAULT 'UNKNOWN'");
    }
}
