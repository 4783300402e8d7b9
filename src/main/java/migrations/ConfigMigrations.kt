/*
 * Room migrations for plum_config, one object per schema step from 1 to 4, so older databases
 * upgrade by chaining them.
 */
package migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object ConfigMigrations {
    // Rebuilds the config table, keeping only the listed columns.
    val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // All six columns are NOT NULL, so the copy below fails if any old row holds null in
            // one of them.
            database.execSQL("CREATE TABLE plum_config_new (`locale` TEXT NOT NULL, `currency` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `timezone` TEXT NOT NULL, `featureFlags` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))")
            database.execSQL("INSERT INTO plum_config_new (locale, currency, countryCode, timezone, featureFlags, id) SELECT locale, currency, countryCode, timezone, featureFlags, id FROM plum_config")
            database.execSQL("DROP TABLE plum_config")
            // Dropping the old table first frees the name plum_config for the rename.
            database.execSQL("ALTER TABLE plum_config_new rename to plum_config")
        }
    }

    val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The column is nullable with no default, so existing rows read NULL. MIGRATION_3_4
            // adds depositLimits the same way.
            database.execSQL("ALTER TABLE plum_config ADD COLUMN meta TEXT")
        }
    }

    val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE plum_config ADD COLUMN depositLimits TEXT")
        }
    }
}
