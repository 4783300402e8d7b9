/*
 * Room database at schema version 2 with the UserDetails entity. userDao returns its generated
 * DAO.
 */
package com.renterio.app.features.user.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.renterio.app.features.user.models.UserDetails

@Database(
    entities = [UserDetails::class],
    version = 2
)

abstract class UserDetailsDatabase : RoomDatabase() {
    abstract fun userDao(): UserDetailsDao
}
