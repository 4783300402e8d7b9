/*
 * Stores many Recommendation rows, inserted one at a time or as a list with replace-on-conflict,
 * and reads them back all together or by recommendationId.
 */
package com.renterio.app.features.switching.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renterio.app.features.switching.models.Recommendation

@Dao
interface RecommendationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(recommendation: Recommendation)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(recommendationList: List<Recommendation>)

    /**
     * Binds id as a query parameter and returns every row with that recommendationId, or an empty
     * list when none match.
     */
    @Query("SELECT * FROM Recommendation WHERE recommendationId = :id")
    suspend fun getRecommendation(id: String): List<Recommendation>?

    @Query("SELECT * FROM Recommendation")
    suspend fun getRecommendationList(): List<Recommendation>?

    @Query("DELETE FROM Recommendation")
    suspend fun deleteRecommendations()

    /**
     * Counts the whole table.
     */
    @Query("SELECT COUNT(*) FROM Recommendation")
    suspend fun countRecommendations(): Int
}
