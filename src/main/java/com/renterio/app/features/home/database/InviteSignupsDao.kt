/*
 * Suspend Room access to the invite_signups table: bulk upsert, full read, wipe and count.
 */
package com.renterio.app.features.home.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renterio.app.features.home.model.InviteSignups

@Dao
interface InviteSignupsDao {

    /**
     * REPLACE deletes and rewrites any row whose key clashes, so re-inserting a fetched list
     * refreshes stored signups instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(inviteSignups: List<InviteSignups>)

    @Query("SELECT * FROM invite_signups")
    suspend fun getInviteSignups() : List<InviteSignups>

    @Query("DELETE FROM invite_signups")
    suspend fun deleteInviteSignups()

    @Query("SELECT Count(*) FROM invite_signups")
    suspend fun countInviteSignups(): Int
}
