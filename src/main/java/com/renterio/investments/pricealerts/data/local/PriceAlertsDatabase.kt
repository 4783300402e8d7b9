/*
 * Room database at schema version 1 holding only the PriceAlert table, with its schema exported.
 */
package com.renterio.investments.pricealerts.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.renterio.investments.pricealerts.domain.model.PriceAlert

@Database(entities = [PriceAlert::class], version = 1, exportSchema = true)
abstract class PriceAlertsDatabase : RoomDatabase() {

    abstract fun priceAlertsDao(): PriceAlertsDao

}
