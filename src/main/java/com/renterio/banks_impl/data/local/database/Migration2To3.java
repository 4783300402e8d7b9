/*
 * Moves the database from version 2 to 3 by adding three columns to links_lite, one per ALTER
 * TABLE statement.
 */
package com.renterio.banks_impl.data.local.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration2To3 extends Migration {

    public Migration2To3() {
        super(2, 3);
    }

    /**
     * SQLite requires a default when adding a NOT NULL column, so existing rows take these
     * defaults and the loader's column lookups then succeed.
     */
    @Override
    public final void migrate(@NonNull final SupportSQLiteDatabase database) {
        // 1. Add 'isExpired' column
        database.execSQL("ALTER TABLE `links_lite` ADD COLUMN `isExpired` INTEGER NOT NULL DEFAULT false");

        // 2. Add 'expirationDays' column
        database.execSQL("ALTER TABLE `links_lite` ADD COLUMN `expirationDays` TEXT NOT NULL DEFAULT ''");

        // 3. Add 'isCloseToExpire' column
        database.execSQL("ALTER TABLE `links_lite` ADD COLUMN `isCloseToExpire` INTEGER NOT NULL DEFAULT false");
    }
}
