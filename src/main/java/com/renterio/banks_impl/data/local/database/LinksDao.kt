/*
 * Room access to the links_lite table of LinkedAccountLite rows. getAll streams the whole table,
 * the suspend writers change it, and insertFresh combines deleteAll and insertAll into one
 * replace-everything step.
 */
package com.renterio.banks_impl.data.local.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.renterio.banks.domain.models.LinkedAccountLite
import kotlinx.coroutines.flow.Flow

@Dao
interface LinksDao {

    @Query("SELECT * FROM links_lite")
    fun getAll(): Flow<List<LinkedAccountLite>>

    /**
     * A row whose id already exists is replaced instead of making the insert fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(links: List<LinkedAccountLite>)

    @Update
    suspend fun updateAll(links: List<LinkedAccountLite>)

    @Query("DELETE FROM links_lite")
    suspend fun deleteAll()

    // Clears the stored links before inserting the given ones.
    @Transaction
    suspend fun insertFresh(links: List<LinkedAccountLite>) {
        deleteAll()
        insertAll(links)
    }
}
