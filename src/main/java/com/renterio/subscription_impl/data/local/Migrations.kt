/*
 * Holds the hand-written upgrade steps for versions 1 to 4: 1-2 adds the details table, 2-3 adds
 * sub_plans keyed by source, and 3-4 rebuilds details to rename its id column to planId.
 */
package com.renterio.subscription_impl.data.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrations {
  val migration1To2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
      // IF NOT EXISTS stops this step from failing when a details table is already present.
      database.execSQL("CREATE TABLE IF NOT EXISTS `details` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `planType` TEXT NOT NULL, `features` TEXT NOT NULL, `remainingDays` INTEGER NOT NULL, `canceled` INTEGER NOT NULL, `nextBillingDate` TEXT NOT NULL, `cardInfo` TEXT NOT NULL, `localId` INTEGER NOT NULL, PRIMARY KEY(`localId`))")
    }
  }

  val migration2To3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
      // source is the primary key, so two plan rows can never share the same source value.
      database.execSQL("CREATE TABLE IF NOT EXISTS `sub_plans` (`availablePlans` TEXT NOT NULL, `source` TEXT NOT NULL, PRIMARY KEY(`source`))")
    }
  }

  val migration3To4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
      database.execSQL("CREATE TABLE details_new (`planId` TEXT NOT NULL, `name` TEXT NOT NULL, `planType` TEXT NOT NULL, `features` TEXT NOT NULL, `remainingDays` INTEGER NOT NULL, `canceled` INTEGER NOT NULL, `nextBillingDate` TEXT NOT NULL, `cardInfo` TEXT NOT NULL, `localId` INTEGER NOT NULL, PRIMARY KEY(`localId`))")
      // Columns map by position, so the old id fills planId and every other column, including the
      // localId key, keeps its value.
      database.execSQL("INSERT INTO details_new (planId, name, planType, features, remainingDays, canceled, nextBillingDate, cardInfo, localId) SELECT id, name, planType, features, remainingDays, canceled, nextBillingDate, cardInfo, localId FROM details")
      database.execSQL("DROP TABLE details")
      // After the swap, details has the shape that createAllTables in SubscriptionDatabase_Impl
      // builds for fresh installs.
      database.execSQL("ALTER TABLE details_new RENAME TO details")
    }
  }
}
