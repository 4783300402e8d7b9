package investmentproductsdb

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

// Room's auto-migrations of InvestmentProductsDatabase (investment_products table) from version 7
// to 10 and 11 to 12, as InvestmentProductsDatabase_Impl.getAutoMigrations lists them. INFERRED:
// their generated sources are not in the tree. They are worked out from the schemas that
// Migration10To11 and Migration12To13 copy from (version 10 already has emoji, variableAnnualRate
// and yieldData; version 12 has version 11's columns plus ongoingCharges, shareCurrency,
// baseCurrency, dividendYield and beta) and from the order of InvestmentProduct's fields. The
// non-null String columns are added with an empty default so that the 10 -> 11 copy into NOT NULL
// columns holds.

/** Version 8 adds the product's emoji. */
class Migration7To8 : Migration(7, 8) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `investment_products` ADD COLUMN `emoji` TEXT NOT NULL DEFAULT ''")
    }
}

/** Version 9 adds the variable annual rate (stored as JSON text). */
class Migration8To9 : Migration(8, 9) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `investment_products` ADD COLUMN `variableAnnualRate` TEXT NOT NULL DEFAULT ''")
    }
}

/** Version 10 adds the optional yield data (stored as JSON text, null when absent). */
class Migration9To10 : Migration(9, 10) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `investment_products` ADD COLUMN `yieldData` TEXT DEFAULT NULL")
    }
}

/** Version 12 adds five nullable fund figures; existing rows hold NULL in each. */
class Migration11To12 : Migration(11, 12) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `investment_products` ADD COLUMN `ongoingCharges` REAL DEFAULT NULL")
        db.execSQL("ALTER TABLE `investment_products` ADD COLUMN `shareCurrency` TEXT DEFAULT NULL")
        db.execSQL("ALTER TABLE `investment_products` ADD COLUMN `baseCurrency` TEXT DEFAULT NULL")
        db.execSQL("ALTER TABLE `investment_products` ADD COLUMN `dividendYield` REAL DEFAULT NULL")
        db.execSQL("ALTER TABLE `investment_products` ADD COLUMN `beta` REAL DEFAULT NULL")
    }
}
