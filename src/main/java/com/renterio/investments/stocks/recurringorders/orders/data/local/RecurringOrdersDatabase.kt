/*
 * Room database that exposes the single DAO for stored recurring orders.
 */
package com.renterio.investments.stocks.recurringorders.orders.data.local

import androidx.room.RoomDatabase

abstract class RecurringOrdersDatabase : RoomDatabase() {
    abstract fun recurringOrdersDao(): RecurringOrdersDao
}
