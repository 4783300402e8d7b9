/*
 * Room migration from schema version 4 to 5 that adds the non-null vulnerable column to
 * plum_config, giving existing rows the default value false.
 */
package app.database.migrations;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class VulnerableColumnMigration extends Migration {

    public VulnerableColumnMigration() {
        super(4, 5);
    }

    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `plum_config` ADD COLUMN `vulnerable` INTEGER NOT NULL DEFAULT false");
    }
}
