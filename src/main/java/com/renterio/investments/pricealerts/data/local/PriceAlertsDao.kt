/*
 * Room access to the price_alerts table: replacing the whole stored list, observing rows sorted by
 * orderNo as a flow, and deleting by id.
 */
package com.renterio.investments.pricealerts.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.renterio.investments.pricealerts.domain.model.PriceAlert
import kotlinx.coroutines.flow.Flow

@Dao
interface PriceAlertsDao {

    /**
     * Clearing then inserting in one transaction means observers never see a half-written list; an
     * empty list leaves the table empty.
     */
    @Transaction
    suspend fun storePriceAlerts(priceAlerts: List<PriceAlert>) {
        clearAll()
        insertPriceAlerts(priceAlerts)
    }

    @Query("DELETE FROM price_alerts")
    suspend fun clearAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPriceAlerts(priceAlerts: List<PriceAlert>)

    @Query("SELECT * FROM price_alerts ORDER BY orderNo")
    fun observePriceAlerts(): Flow<List<PriceAlert>>

    @Query("DELETE FROM price_alerts WHERE id = :id")
    suspend fun deletePriceAlert(id: String)
}
