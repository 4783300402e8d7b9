/*
 * Room DAO for the cashback categories table, with an insert, a read, a row count and a
 * delete-all, each a suspend call. Every query gets its table name from
 * CASHBACK_CATEGORIES_TABLE_NAME.
 */
package com.renterio.app.features.cashback.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.renterio.app.features.cashback.model.CashbackCategories

@Dao
interface CashbackCategoryDao {

    @Insert
    suspend fun insert(
        cashbackCategories: CashbackCategories
    )

    /**
     * The return type is a single object, so Room maps only the first row the query yields.
     */
    @Query("SELECT * FROM $CASHBACK_CATEGORIES_TABLE_NAME")
    suspend fun getCashbackCategories() : CashbackCategories

    @Query("SELECT count(1) FROM $CASHBACK_CATEGORIES_TABLE_NAME")
    suspend fun countCashbackCategories() : Int

    @Query("DELETE FROM $CASHBACK_CATEGORIES_TABLE_NAME")
    suspend fun deleteCashbackCategories()

}
