/*
 * Room database at schema version 1 holding only Invite rows, reached through inviteDao and using
 * StringConverters for column types.
 */
package com.renterio.app.features.home.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.renterio.app.features.home.model.Invite

@Database(
    version = 1,
    entities = [
        Invite::class
    ],
    exportSchema = false
)
@TypeConverters(
    StringConverters::class
)
abstract class InviteDatabase : RoomDatabase() {
    abstract fun inviteDao(): InviteDao
}
