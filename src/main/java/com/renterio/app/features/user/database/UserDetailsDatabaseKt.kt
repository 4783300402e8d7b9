/*
 * Takes schema version 1 to version 2 by adding a phoneNumber TEXT column. Rows that already exist
 * get null in it.
 */
@file:JvmName("UserDetailsDatabaseKt")

package com.renterio.app.features.user.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE userDetails ADD COLUMN phoneNumber TEXT")
    }
}
