/*
 * Room migration from schema version 1 to 2 for saving_rules, adding five columns in place so rows
 * already stored survive the upgrade.
 */
@file:JvmName("SavingRulesDatabaseKt")

package com.renterio.app.features.brain.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val SAVING_RULES_MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // These columns have no NOT NULL or default, so every existing row reads NULL in each new
        // column.
        database.execSQL("ALTER TABLE saving_rules ADD COLUMN fixedAmount TEXT")
        database.execSQL("ALTER TABLE saving_rules ADD COLUMN monthDay INTEGER")
        database.execSQL("ALTER TABLE saving_rules ADD COLUMN weekDay INTEGER")
        database.execSQL("ALTER TABLE saving_rules ADD COLUMN weekDayOccurrence TEXT")
        database.execSQL("ALTER TABLE saving_rules ADD COLUMN frequency TEXT")
    }
}
