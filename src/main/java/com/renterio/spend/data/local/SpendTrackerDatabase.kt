package com.renterio.spend.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.renterio.spend.data.models.SpendCategoryTransactionDetails
import com.renterio.spend.domain.models.spendTracker.SpendTrackerOverview

/**
 * The "spend-tracker-db" database of the spend tracker cache; version 3 added the details'
 * category column (Migration2To3).
 */
@Database(entities = [SpendTrackerOverview::class, SpendCategoryTransactionDetails::class], version = 3)
abstract class SpendTrackerDatabase : RoomDatabase() {
    abstract fun getSpendTrackerDao(): SpendTrackerDao
}
