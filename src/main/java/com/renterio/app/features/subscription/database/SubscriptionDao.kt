/*
 * Room DAO for the plans table that counts, reads all, bulk-inserts and clears rows, each as a
 * suspend call.
 */
package com.renterio.app.features.subscription.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renterio.app.features.subscription.models.SubscriptionPlan

@Dao
interface SubscriptionDao {
    @Query("SELECT count(ID) FROM $SUBSCRIPTION_PLAN_TABLE_NAME")
    suspend fun count(): Int

    @Query("SELECT * FROM $SUBSCRIPTION_PLAN_TABLE_NAME")
    suspend fun getAll(): List<SubscriptionPlan>

    /**
     * With REPLACE, a plan whose primary key already exists overwrites the stored row instead of
     * aborting the insert.
     */
    @Insert(entity = SubscriptionPlan::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(institution: List<SubscriptionPlan>)

    @Query("DELETE FROM $SUBSCRIPTION_PLAN_TABLE_NAME")
    suspend fun deleteAll()
}
