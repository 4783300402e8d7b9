/*
 * Declares the Room database that exposes the user repository.
 */
package com.renterio.user.data.local

import androidx.room.RoomDatabase
import user.data.UserRepository

abstract class UserDetailsDatabase : RoomDatabase() {
    abstract fun userDetailsDao(): UserRepository
}
