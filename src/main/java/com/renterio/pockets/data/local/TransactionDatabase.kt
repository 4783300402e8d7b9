/*
 * Room database holding the Transaction entity at schema version 1, with a single DAO accessor.
 */
package com.renterio.pockets.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.renterio.pockets.ui.details.activityFeed.timeline.Transaction

@Database(entities = [Transaction::class], version = 1)
abstract class TransactionDatabase: RoomDatabase() {
    abstract fun getTransactionDao(): TransactionDao
}
