/*
 * Holds hand-written migrations for the institutions table. The 1 to 2 step rebuilds the table to
 * add non-null columns and copies rows with placeholder values. The 4 to 5 step only appends a
 * nullable sortCode column.
 */
package com.renterio.banks_impl.data.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object InstitutionMigrations {
    val migration1To2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Rebuilds through a copy table because the added columns are NOT NULL with no
            // default, which SQLite's ADD COLUMN cannot apply to existing rows.
            database.execSQL(
                "CREATE TABLE institutions_new (" +
                        "`country` TEXT NOT NULL, " +
                        "`article` TEXT NOT NULL, " +
                        "`video` TEXT NOT NULL, " +
                        "`requiresConsent` INTEGER NOT NULL, " +
                        "`mfa` INTEGER NOT NULL, " +
                        "`authenticationMech` TEXT NOT NULL, " +
                        "`displayName` TEXT NOT NULL, " +
                        "`primaryColor` TEXT NOT NULL, " +
                        "`popularity` INTEGER NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "`logo` TEXT NOT NULL, " +
                        "`secondaryColor`TEXT NOT NULL, " +
                        "`isOpenBanking` INTEGER NOT NULL, " +
                        "`askForConsent` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`name`))"
            )
            // Fills the new columns with '' for text and 0 for integers; a row named X comes
            // across with article '', mfa 0 and popularity 0.
            database.execSQL(
                "INSERT INTO institutions_new (country, article, video, requiresConsent, mfa, authenticationMech, displayName, primaryColor, popularity, name, logo, secondaryColor, isOpenBanking, askForConsent )" +
                        " SELECT country, '', '', requiresConsent, 0, '', displayName, primaryColor, 0, name, logo, secondaryColor, isOpenBanking, askForConsent " +
                        " FROM institutions"
            )
            // The old table is dropped before the rename so the name institutions is free.
            database.execSQL("DROP TABLE institutions")
            database.execSQL("ALTER TABLE institutions_new rename to institutions")
        }
    }

    val migration4To5 = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Nullable with no default, so existing rows get NULL and no rebuild is needed.
            database.execSQL("ALTER TABLE institutions ADD COLUMN `sortCode` TEXT")
        }
    }
}
