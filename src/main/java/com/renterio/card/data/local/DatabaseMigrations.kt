/*
 * Holds the manual migration from schema 2 to 3. It adds the nullable replacingCardId column to
 * card, and existing rows get NULL.
 */
package com.renterio.card.data.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DatabaseMigrations {
    @JvmField
    val MIGRATION_2_3: Migration = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE card ADD COLUMN replacingCardId TEXT")
        }
    }
}
