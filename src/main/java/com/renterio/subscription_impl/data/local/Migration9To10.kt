/*
 * Moves the database from version 9 to 10 by rebuilding the sub_plans table with the same columns
 * and key, copying every row across, and then running the 9-to-10 spec's post-migration hook.
 */
package com.renterio.subscription_impl.data.local

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration9To10() : Migration(9, 10) {
  private val callback: AutoMigrationSpec = SubscriptionDatabase.AutoMigration9To10Spec()

  override fun migrate(db: SupportSQLiteDatabase) {
      db.execSQL("CREATE TABLE IF NOT EXISTS `_new_sub_plans` (`availablePlans` TEXT NOT NULL, `source` TEXT NOT NULL, PRIMARY KEY(`source`))")
      // The copy must run before the drop below, or every stored plan row is lost.
      db.execSQL("INSERT INTO `_new_sub_plans` (`availablePlans`,`source`) SELECT `availablePlans`,`source` FROM `sub_plans`")
      db.execSQL("DROP TABLE `sub_plans`")
      db.execSQL("ALTER TABLE `_new_sub_plans` RENAME TO `sub_plans`")
      callback.onPostMigrate(db)
  }
}
