/*
 * Room DAO for the cached bank links table, with suspend calls to read all rows, insert rows,
 * clear the table and count rows.
 */
package com.renterio.app.features.linkedaccount.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renterio.app.features.banks.models.Link

@Dao
interface LinksDao
{
    @Query("SELECT * FROM $LINKS_TABLE_NAME")
    suspend fun getAll(): List<Link>

    // REPLACE overwrites an existing row whose primary key matches, so re-inserting an already
    // stored link updates it.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(links: List<Link>)

    @Query("DELETE FROM $LINKS_TABLE_NAME")
    suspend fun deleteAll()

    // Returns 0 when the table is empty.
    @Query("SELECT count(*) FROM $LINKS_TABLE_NAME")
    suspend fun count(): Int
}
