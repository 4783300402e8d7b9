/*
 * Room access to the userDetails table. Every call suspends, so it must be made from a coroutine.
 */
package com.renterio.app.features.user.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renterio.app.features.user.models.UserDetails

@Dao
interface UserDetailsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(userDetails: UserDetails)

    /**
     * Returns null when the table is empty. There is no ORDER BY, so if several rows exist, which
     * one comes back is not fixed.
     */
    @Query("SELECT * FROM userDetails LIMIT 1")
    suspend fun getUser(): UserDetails?

    @Query("SELECT COUNT(*) FROM userDetails")
    suspend fun countUsers(): Int

    @Query("DELETE FROM userDetails")
    suspend fun deleteUserDetails()
}
