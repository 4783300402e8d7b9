/*
 * Room DAO for the interest_products table. It reads all rows, counts them, clears the table and
 * upserts one product or a list.
 */
package com.renterio.app.features.savings.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renterio.app.features.savings.models.InterestProduct

@Dao
interface InterestProductDao {

    @Query("SELECT * FROM interest_products")
    suspend fun getInterestProducts(): List<InterestProduct>

    /**
     * COUNT returns 0 for an empty table, never null.
     */
    @Query("SELECT COUNT(*) FROM interest_products")
    suspend fun getSize(): Int

    @Query("DELETE FROM interest_products")
    suspend fun deleteAll()

    /**
     * Rows with an existing id are replaced, but ids missing from the new list stay in the table
     * unless deleteAll runs first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(interestProducts: List<InterestProduct>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(interestProduct: InterestProduct)
}
