/*
 * Suspend Room queries over the regulars table: counting rows, reading all rows or one by id,
 * inserting one or many rows, and deleting one by id or all. Both inserts replace a conflicting
 * existing row, so they also serve as updates.
 */
package com.renterio.app.features.regulars.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renterio.app.features.regulars.model.RegularExpense

@Dao
interface RegularsDao {

    @Query("SELECT COUNT(*) FROM $REGULAR_EXPENSE_TABLE_NAME")
    suspend fun count(): Int

    @Query("DELETE FROM $REGULAR_EXPENSE_TABLE_NAME")
    suspend fun deleteAll()

    /**
     * An id that matches no row deletes nothing.
     */
    @Query("DELETE FROM $REGULAR_EXPENSE_TABLE_NAME WHERE id = :id")
    suspend fun delete(id: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(list: List<RegularExpense>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: RegularExpense)

    @Query("SELECT * from $REGULAR_EXPENSE_TABLE_NAME")
    suspend fun getAll(): List<RegularExpense>

    @Query("SELECT * FROM $REGULAR_EXPENSE_TABLE_NAME WHERE id = :id")
    suspend fun get(id: String): RegularExpense

}
