/*
 * Room database at schema version 2 holding HomePage rows, with schema export on.
 * HomePage.Converters and StringConverters map its non-primitive columns, and
 * HomeDatabaseMigration1_2 upgrades version 1 stores when it is registered with the builder.
 */
package com.renterio.app.features.home.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.renterio.app.features.home.model.HomePage

@Database(
    version = 2,
    entities = [
        HomePage::class
    ],
    exportSchema = true
)
@TypeConverters(
    StringConverters::class,
    HomePage.Converters::class
)
abstract class HomeDatabase : RoomDatabase() {
    abstract fun homeDao(): HomeDao
}

// Schema version 2 adds the accountList column to the home table.
val HomeDatabaseMigration1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The column is TEXT with no NOT NULL or default, so rows that already exist get null
        // here.
        database.execSQL("ALTER TABLE home ADD COLUMN accountList TEXT")
    }
}
