/*
 * Room database at schema version 1 holding only Contact rows, reached through contactsDao and
 * using StringConverters for column types.
 */
package com.renterio.app.features.home.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.renterio.app.features.home.model.Contact

@Database(
    version = 1,
    entities = [
        Contact::class
    ],
    exportSchema = false
)
@TypeConverters(
    StringConverters::class
)
abstract class ContactsDatabase : RoomDatabase() {
    abstract fun contactsDao(): ContactsDao
}
