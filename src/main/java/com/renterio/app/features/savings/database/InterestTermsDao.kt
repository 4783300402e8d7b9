/*
 * Room DAO for interest_terms rows, each tied to an InterestType. It reads all terms or the terms
 * for one type, counts or deletes per type, clears the table and upserts. InterestType parameters
 * are bound to the TEXT interestType column.
 */
package com.renterio.app.features.savings.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renterio.app.features.savings.models.InterestTerms
import com.renterio.app.features.savings.models.InterestType

@Dao
interface InterestTermsDao {
    @Query("SELECT * FROM interest_terms")
    suspend fun getInterestTerms(): List<InterestTerms>

    /**
     * Returns null when no row matches. If several rows share a type, only the first row the query
     * yields is returned.
     */
    @Query("SELECT * FROM interest_terms WHERE interestType = :type")
    suspend fun getTermsForProduct(type: InterestType): InterestTerms?

    @Query("SELECT COUNT(*) FROM interest_terms WHERE interestType = :type")
    suspend fun getSizeForProduct(type: InterestType): Int

    /**
     * Clears every type, while deleteTerms below removes only the rows of one type.
     */
    @Query("DELETE FROM interest_terms")
    suspend fun deleteAll()

    @Query("DELETE FROM interest_terms WHERE interestType = :type")
    suspend fun deleteTerms(type: InterestType)

    /**
     * REPLACE overwrites rows with the same id, so inserting terms again updates them in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(interestTerms: List<InterestTerms>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(interestTerms: InterestTerms)
}
