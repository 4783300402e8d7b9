/*
 * Suspend Room access for Invite rows: an insert that ignores conflicts, plus read, wipe and count
 * queries, all of which name the home table.
 */
package com.renterio.app.features.home.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renterio.app.features.home.model.Invite

@Dao
interface InviteDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(invite: Invite)

    /**
     * Returns a single Invite, and when several rows exist Room maps the first one returned.
     */
    @Query("SELECT * FROM home")
    suspend fun getInvite() : Invite

    @Query("DELETE FROM home")
    suspend fun deleteInvite()

    @Query("SELECT Count(*) FROM home")
    suspend fun countInvites(): Int
}
