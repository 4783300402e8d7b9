/*
 * Moves a Room database from schema version 10 to 11 by rebuilding the investment_products table
 * in SQLite's usual way: create a replacement table, copy every row into it, drop the original,
 * then rename the replacement. The order matters, because the rename only works once the old name
 * is free.
 */
package app.db.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration10To11: Migration(10, 11) {

    /**
     * An anonymous spec that overrides nothing, so calling its post-migrate hook runs the
     * interface default.
     */
    private val helper: AutoMigrationSpec = object : AutoMigrationSpec {}
    override fun migrate(database: SupportSQLiteDatabase) {
        // The replacement fixes each column's type and nullability, gives emoji and
        // variableAnnualRate an empty-string default, and keeps id as primary key.
        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_investment_products` (`id` TEXT NOT NULL, `holdings` TEXT NOT NULL, `displayName` TEXT NOT NULL, `currentQuote` TEXT NOT NULL, `unavailableReason` TEXT NOT NULL, `riskLevel` INTEGER NOT NULL, `fees` TEXT NOT NULL, `colour` TEXT NOT NULL, `provider` TEXT NOT NULL, `underlying` TEXT NOT NULL, `description` TEXT NOT NULL, `yearlyReturns` TEXT NOT NULL, `available` INTEGER NOT NULL, `kiidUrl` TEXT NOT NULL, `fundManager` TEXT NOT NULL, `fundSize` TEXT NOT NULL, `underlyingName` TEXT NOT NULL, `lowerBoundFactor` REAL NOT NULL, `startDate` TEXT NOT NULL, `flavor` TEXT NOT NULL, `longTermAverageReturn` REAL NOT NULL, `accountType` TEXT NOT NULL, `featureFlagRequired` TEXT, `logoUrl` TEXT NOT NULL, `shortDescription` TEXT NOT NULL, `fundSizeReadable` TEXT NOT NULL, `emoji` TEXT NOT NULL DEFAULT '', `variableAnnualRate` TEXT NOT NULL DEFAULT '', `yieldData` TEXT, PRIMARY KEY(`id`))")
        // Both column lists name the same columns in the same order, so each old value lands in
        // its matching column.
        database.execSQL("INSERT INTO `_new_investment_products` (`id`,`holdings`,`displayName`,`currentQuote`,`unavailableReason`,`riskLevel`,`fees`,`colour`,`provider`,`underlying`,`description`,`yearlyReturns`,`available`,`kiidUrl`,`fundManager`,`fundSize`,`underlyingName`,`lowerBoundFactor`,`startDate`,`flavor`,`longTermAverageReturn`,`accountType`,`featureFlagRequired`,`logoUrl`,`shortDescription`,`fundSizeReadable`,`emoji`,`variableAnnualRate`,`yieldData`) SELECT `id`,`holdings`,`displayName`,`currentQuote`,`unavailableReason`,`riskLevel`,`fees`,`colour`,`provider`,`underlying`,`description`,`yearlyReturns`,`available`,`kiidUrl`,`fundManager`,`fundSize`,`underlyingName`,`lowerBoundFactor`,`startDate`,`flavor`,`longTermAverageReturn`,`accountType`,`featureFlagRequired`,`logoUrl`,`shortDescription`,`fundSizeReadable`,`emoji`,`variableAnnualRate`,`yieldData` FROM `investment_products`")
        // Dropping first frees the investment_products name for the rename below.
        database.execSQL("DROP TABLE `investment_products`")
        database.execSQL("ALTER TABLE `_new_investment_products` RENAME TO `investment_products`")
        // Runs the hook last, once the table has its final name.
        helper.onPostMigrate(database)
    }
}
