/*
 * Moves the database from version 3 to 4 by adding the isManuallyLinked column that
 * LinksCursorLoader requires.
 */
package com.renterio.banks_impl.data.local.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration3To4 extends Migration {
    public Migration3To4() {
        super(3, 4);
    }

    /**
     * Existing rows receive the column default, which keeps the NOT NULL constraint valid for
     * them.
     */
    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase database) {
        // 1. Add 'isManuallyLinked' column
        database.execSQL("ALTER TABLE `links_lite` ADD COLUMN `isManuallyLinked` INTEGER NOT NULL DEFAULT false");
    }
}
