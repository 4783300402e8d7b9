package com.renterio.app.features.subscription.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.renterio.app.features.subscription.models.SubscriptionPlan

/**
 * Compile-time constants, so the DAO can embed them in its annotation SQL. The file is not
 * subscription_impl's "subscription-db" (version 10), which Room cannot open at this version 1.
 */
const val SUBSCRIPTION_DB_NAME = "subscription-plans-db"
const val SUBSCRIPTION_PLAN_TABLE_NAME = "plans"

@Database(
    entities = [SubscriptionPlan::class],
    version = 1,
    exportSchema = false
)

abstract class SubscriptionDatabase : RoomDatabase() {

    abstract fun dao(): SubscriptionDao
}
