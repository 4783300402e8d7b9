/*
 * Moves the database from schema version 12 to 13. It first appends averageAnnualReturnThreeYears
 * to investment_products. It then rebuilds the table through a replacement that adds columns for
 * ongoing charges, share and base currency, dividend yield and beta. The rebuild keeps the create,
 * copy, drop, rename order, and the spec's post-migrate hook runs last.
 */
package app.db.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration12To13: Migration(12, 13) {
    private val helper: AutoMigrationSpec = object : AutoMigrationSpec {}
    override fun migrate(database: SupportSQLiteDatabase) {
        // ADD COLUMN can only append a nullable or defaulted column, so existing rows get NULL
        // here.
        database.execSQL("ALTER TABLE `investment_products` ADD COLUMN `averageAnnualReturnThreeYears` REAL DEFAULT NULL")
        // The replacement's trailing columns are REAL or TEXT without NOT NULL, so rows may hold
        // NULL in each of them.
        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_investment_products` (`id` TEXT NOT NULL, `holdings` TEXT NOT NULL, `displayName` TEXT NOT NULL, `currentQuote` TEXT NOT NULL, `unavailableReason` TEXT NOT NULL, `riskLevel` INTEGER NOT NULL, `fees` TEXT NOT NULL, `colour` TEXT NOT NULL, `provider` TEXT NOT NULL, `underlying` TEXT NOT NULL, `description` TEXT NOT NULL, `yearlyReturns` TEXT NOT NULL, `available` INTEGER NOT NULL, `kiidUrl` TEXT NOT NULL, `fundManager` TEXT NOT NULL, `fundSize` TEXT NOT NULL, `underlyingName` TEXT NOT NULL, `lowerBoundFactor` REAL NOT NULL, `startDate` TEXT NOT NULL, `flavor` TEXT NOT NULL, `longTermAverageReturn` REAL NOT NULL, `accountType` TEXT NOT NULL, `featureFlagRequired` TEXT, `logoUrl` TEXT NOT NULL, `shortDescription` TEXT NOT NULL, `fundSizeReadable` TEXT NOT NULL, `emoji` TEXT NOT NULL DEFAULT '', `variableAnnualRate` TEXT NOT NULL DEFAULT '', `yieldData` TEXT, `averageAnnualReturnThreeYears` REAL, `ongoingCharges` REAL, `shareCurrency` TEXT, `baseCurrency` TEXT, `dividendYield` REAL, `beta` REAL, PRIMARY KEY(`id`))")
        // Columns are named on both sides in matching order; averageAnnualReturnThreeYears is in
        // neither list, so copied rows hold NULL in it.
        database.execSQL("INSERT INTO `_new_investment_products` (`id`,`holdings`,`displayName`,`currentQuote`,`unavailableReason`,`riskLevel`,`fees`,`colour`,`provider`,`underlying`,`description`,`yearlyReturns`,`available`,`kiidUrl`,`fundManager`,`fundSize`,`underlyingName`,`lowerBoundFactor`,`startDate`,`flavor`,`longTermAverageReturn`,`accountType`,`featureFlagRequired`,`logoUrl`,`shortDescription`,`fundSizeReadable`,`emoji`,`variableAnnualRate`,`yieldData`,`ongoingCharges`,`shareCurrency`,`baseCurrency`,`dividendYield`,`beta`) SELECT `id`,`holdings`,`displayName`,`currentQuote`,`unavailableReason`,`riskLevel`,`fees`,`colour`,`provider`,`underlying`,`description`,`yearlyReturns`,`available`,`kiidUrl`,`fundManager`,`fundSize`,`underlyingName`,`lowerBoundFactor`,`startDate`,`flavor`,`longTermAverageReturn`,`accountType`,`featureFlagRequired`,`logoUrl`,`shortDescription`,`fundSizeReadable`,`emoji`,`variableAnnualRate`,`yieldData`,`ongoingCharges`,`shareCurrency`,`baseCurrency`,`dividendYield`,`beta` FROM `investment_products`")
        // Frees the investment_products name so the rename below can take it.
        database.execSQL("DROP TABLE `investment_products`")
        database.execSQL("ALTER TABLE `_new_investment_products` RENAME TO `investment_products`")
        // Runs after the rename, when the table has its final name.
        helper.onPostMigrate(database)
    }
}
