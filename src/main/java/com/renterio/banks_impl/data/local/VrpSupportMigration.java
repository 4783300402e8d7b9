package com.renterio.banks_impl.data.local;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Moves the Room schema from version 5 to 6 by adding a non-null integer isVrpSupported column;
 * existing rows get 0, which is read as false.
 */
public final class VrpSupportMigration extends Migration {
    public VrpSupportMigration() {
        super(5, 6);
    }

    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `institutions` ADD COLUMN `isVrpSupported` INTEGER NOT NULL DEFAULT 0");
    }
}
