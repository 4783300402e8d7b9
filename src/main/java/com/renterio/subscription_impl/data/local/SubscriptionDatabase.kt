package com.renterio.subscription_impl.data.local

import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec

/**
 * The Room database for this app
 */
abstract class SubscriptionDatabase : RoomDatabase() {
    /**
     * Both DAOs are built on first use and the same instance is returned on every later call.
     */
    abstract fun getDetailsDao(): SubscriptionDetailsDao
    abstract fun getPlansDao(): SubscriptionsPlansDao

    // Spec of the automatic migration from version 9 to 10
    class AutoMigration9To10Spec : AutoMigrationSpec
}
