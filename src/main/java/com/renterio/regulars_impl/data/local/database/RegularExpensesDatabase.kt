/*
 * Room database base type that exposes the single DAO for stored regular expenses.
 */
package com.renterio.regulars_impl.data.local.database

import androidx.room.RoomDatabase
import regulars.data.RegularExpenseDao

abstract class RegularExpensesDatabase : RoomDatabase() {
    abstract fun regularExpenseDao(): RegularExpenseDao
}
