package com.renterio.app.features.subscription.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.renterio.app.features.subscription.models.SubscriptionPlan

/**
 * Compile-time constants, so the DAO can embed them in its annotation SQL.
 */
const val SUBSCRIPTION_DB_NAME = "subscription-db"
const val SUBSCRIPTION_PLAN_TABLE_NAME = "plans"

@Database(
    entities = [SubscriptionPlan::class],
    version = 1,
    exportSchema = false
)

abstract class SubscriptionDatabase : RoomDatabase() {

    abstract fun dao(): SubscriptionDao
}
