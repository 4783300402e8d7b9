/*
 * Declares the Room database holding the Institution entity at schema version 3, along with two
 * migrations that move older schemas forward. Migration 1→2 rebuilds the institutions table: it
 * creates a new table with the full column set, copies the old rows in, drops the old table and
 * renames the new one into its place. Migration 2→3 only adds one column. Room applies a migration
 * only when it is passed to the database builder, and chaining both takes a version 1 file to
 * version 3.
 */
package com.renterio.app.features.banks.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.renterio.app.features.banks.models.Institution

/**
 * The version must equal the end version of the last migration, or Room finds no path to open an
 * upgraded file.
 */
@Database(
    entities = [Institution::class],
    version = 3
)
abstract class InstitutionDatabase : RoomDatabase() {
    abstract fun institutionDao(): InstitutionDao
}

val INSTITUTION_MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val tableName = "institutions"
        // The new table gets a temporary name, so the old table still exists to copy from until it
        // is dropped.
        val tmpTable = tableName + "_new"
        database.execSQL(
            "CREATE TABLE $tmpTable (`country` TEXT NOT NULL, " +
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
                    "`secondaryColor` TEXT NOT NULL, " +
                    "`isOpenBanking` INTEGER NOT NULL, " +
                    "`askForConsent` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`name`))"
        )

        // Copies the listed columns, matched by name from the old table; the columns the old table
        // lacks get empty text or zero.
        database.execSQL("INSERT INTO $tmpTable (country, requiresConsent, displayName, primaryColor, name, " +
                "logo, secondaryColor, isOpenBanking, askForConsent, " +
                "article, video, mfa, authenticationMech, popularity" +
                ") " +
                "SELECT country, requiresConsent, displayName, primaryColor, name, logo, secondaryColor, isOpenBanking, askForConsent, " +
                "'', '', 0, '', 0" +
                " FROM $tableName"
        )
        // The drop must come before the rename, because it frees the name the rename takes.
        database.execSQL("DROP TABLE $tableName")
        database.execSQL("ALTER TABLE $tmpTable rename to $tableName")
    }
}
val INSTITUTION_MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite rejects adding a NOT NULL column without a default value
        database.execSQL("ALTER TABLE institutions ADD COLUMN supportsFasterPayments INTEGER NOT NULL DEFAULT 0")
    }
}
