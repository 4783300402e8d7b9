/*
 * Room database whose only entity is BudgetControlStatus, at schema version 1; Room's generated
 * subclass implements the DAO accessor.
 */
package com.renterio.app.features.budgetcontrol.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.renterio.app.features.budgetcontrol.model.BudgetControlStatus

@Database(entities = [BudgetControlStatus::class], version = 1)
abstract class BudgetControlStatusDatabase : RoomDatabase() {
    abstract fun budgetControlStatusDao() : BudgetControlStatusDao
}
