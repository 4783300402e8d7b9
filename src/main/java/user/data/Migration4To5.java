/*
 * Room migration from version 4 to 5 that adds a non-null avatar text column to userDetails and
 * sets existing rows to the empty string.
 */
package user.data;

import androidx.annotation.NonNull;

public final class Migration4To5 extends androidx.room.migration.Migration {

    public Migration4To5() {
        super(4, 5);
    }

    @Override
    public final void migrate(@NonNull final androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("ALTER TABLE `userDetails` ADD COLUMN `avatar` TEXT NOT NULL DEFAULT ''");
    }
}
