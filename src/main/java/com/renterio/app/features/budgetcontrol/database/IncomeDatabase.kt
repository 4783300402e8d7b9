/*
 * Room database whose only entity is Income, at schema version 1, exposing the DAO that Room
 * implements.
 */
package com.renterio.app.features.budgetcontrol.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.renterio.app.features.budgetcontrol.model.Income

@Database(entities = [Income::class], version = 1)
abstract class IncomeDatabase : RoomDatabase() {
    abstract fun incomeDao(): IncomeDao
}
