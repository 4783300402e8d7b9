/*
 * Room database at schema version 1 holding only InviteSignups rows, with schema export on,
 * reached through inviteSignupsDao and using StringConverters.
 */
package com.renterio.app.features.home.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.renterio.app.features.home.model.InviteSignups

@Database(
    version = 1,
    entities = [
        InviteSignups::class
    ],
    exportSchema = true
)
@TypeConverters(
    StringConverters::class
)
abstract class InviteSignupsDatabase : RoomDatabase() {
    abstract fun inviteSignupsDao(): InviteSignupsDao
}
