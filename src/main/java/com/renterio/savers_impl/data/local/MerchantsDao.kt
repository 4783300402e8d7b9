/*
 * Room DAO for the merchant table. observeAll streams the rows as a Flow, and insertFresh replaces
 * the table's contents in one transaction by deleting and then inserting.
 */
package com.renterio.savers_impl.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.renterio.savers.domain.models.Merchant
import kotlinx.coroutines.flow.Flow

@Dao
interface MerchantsDao {

    @Query("select * from merchant")
    fun observeAll(): Flow<List<Merchant>>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(townUser: List<Merchant>)

    /**
     * IGNORE keeps an existing row whose key collides and inserts only the rows that are new.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun upsert(townUser: List<Merchant>)

    @Query("select count(*) from merchant")
    suspend fun count(): Int

    @Query("delete from merchant")
    suspend fun deleteAll()

    /**
     * Because insert aborts on a conflicting key, a failure there rolls back the delete as well,
     * so the old rows stay in place.
     */
    @Transaction
    suspend fun insertFresh(merchants: List<Merchant>) {
        deleteAll()
        insert(merchants)
    }
}
