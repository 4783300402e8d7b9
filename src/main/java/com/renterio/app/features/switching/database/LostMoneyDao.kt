/*
 * Reads and writes the lost_money row with viewId 1 through blocking, non-suspending calls, unlike
 * the loan DAOs.
 */
package com.renterio.app.features.switching.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renterio.app.features.switching.models.lostmoney.LostMoneyScreen

@Dao
interface LostMoneyDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLostMoneyScreen(lostMoneyScreen: LostMoneyScreen)

    /**
     * Hardcodes viewId 1 in the SQL instead of using a shared constant.
     */
    @Query("SELECT * FROM lost_money WHERE viewId = 1")
    fun getLostMoneyScreen(): LostMoneyScreen

    @Query("DELETE FROM lost_money")
    fun deleteLostMoneyScreen()

    @Query("SELECT COUNT(*) FROM lost_money WHERE viewId = 1")
    fun countLostMoneyScreenRows(): Int
}
