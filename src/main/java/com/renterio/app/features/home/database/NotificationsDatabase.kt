/*
 * Room database at schema version 2 holding only Notification rows, with schema export on, reached
 * through notificationsDao and using StringConverters.
 */
package com.renterio.app.features.home.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.renterio.app.features.home.model.Notification

@Database(
    version = 2,
    entities = [
        Notification::class
    ],
    exportSchema = true
)
@TypeConverters(
    StringConverters::class
)
abstract class NotificationsDatabase : RoomDatabase() {
    abstract fun notificationsDao(): NotificationsDao
}
