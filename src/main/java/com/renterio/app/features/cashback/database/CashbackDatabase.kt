/*
 * Room database, at schema version 1, that holds the category and rewards entities and applies
 * CashbackTypeConverter to their columns. Room generates the implementation of each abstract
 * accessor, which gives one DAO per table.
 */
package com.renterio.app.features.cashback.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.renterio.app.features.cashback.model.CashbackCategories
import com.renterio.app.features.cashback.model.CashbackRewards

@Database(
    entities = [CashbackCategories::class, CashbackRewards::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(CashbackTypeConverter::class)
abstract class CashbackDatabase : RoomDatabase() {

    abstract fun cashbackCategoryDao() : CashbackCategoryDao

    abstract fun cashbackRewardsDao() : CashbackRewardsDao

}
