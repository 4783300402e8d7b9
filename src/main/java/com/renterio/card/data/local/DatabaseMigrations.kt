package com.renterio.card.data.local

import migration.SchemaMigration
import sqldb.SqlSession

object DatabaseMigrations {
    @JvmField
    val MIGRATION_2_3: SchemaMigration = object : SchemaMigration(2, 3) {
        override fun migrate(database: SqlSession) {
            // The new column is nullable with no default, so existing rows get null.
            database.exec("ALTER TABLE card ADD COLUMN replacingCardId TEXT")
        }
    }
}
