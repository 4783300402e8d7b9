/*
 * Room DAO for goal_completed records keyed by account id. It checks whether a record exists,
 * fetches or deletes one, clears all of them, and upserts.
 */
package com.renterio.app.features.savings.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renterio.app.features.savings.models.GoalCompleted

@Dao
interface GoalCompletedDao {
    /**
     * EXISTS gives 1 when a row has the id and 0 otherwise. A null id never equals anything in
     * SQL, so null returns 0.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM goal_completed WHERE id = :id)")
    suspend fun goalCompletedFlowForAccount(id: String?): Int

    @Query("SELECT * FROM goal_completed WHERE id = :id")
    suspend fun getGoalCompletedForAccount(id: String): GoalCompleted?

    @Query("DELETE FROM goal_completed WHERE id = :id")
    suspend fun deleteGoal(id: String)

    @Query("DELETE FROM goal_completed")
    suspend fun deleteAllGoals()

    /**
     * REPLACE overwrites any record with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(goalCompleted: GoalCompleted)
}
