/*
 * Moves the Room schema from version 6 to 7 by adding a non-null integer defaultConsentDuration
 * column to institutions, with existing rows set to 0.
 */
package com.renterio.banks_impl.data.local;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ConsentDurationMigration extends Migration {
    public ConsentDurationMigration() {
        super(6, 7);
    }

    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `institutions` ADD COLUMN `defaultConsentDuration` INTEGER NOT NULL DEFAULT 0");
    }
}
