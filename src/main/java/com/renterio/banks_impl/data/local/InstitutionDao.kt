/*
 * Room queries for the institutions table: observe all rows, bulk insert that skips conflicting
 * rows, delete all, and a replace that combines the last two.
 */
package com.renterio.banks_impl.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.renterio.banks.domain.models.Institution
import kotlinx.coroutines.flow.Flow

@Dao
interface InstitutionDao {

    @Query("SELECT * FROM institutions")
    fun getInstitutions(): Flow<List<Institution>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(institutions: List<Institution>)

    @Query("DELETE FROM institutions")
    suspend fun deleteAll()

    /**
     * One transaction, so a failed insert rolls back the delete and observers never see the table
     * empty in between.
     */
    @Transaction
    suspend fun insertFresh(institutions: List<Institution>) {
        deleteAll()
        insertAll(institutions)
    }
}
