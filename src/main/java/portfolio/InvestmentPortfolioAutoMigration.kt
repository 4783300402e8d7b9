package portfolio

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room's auto-migration of InvestmentPortfolioDatabase to version 8: the investment_portfolio
 * table gains the investmentStatus column, 'NONE' for rows stored before (the default that
 * createAllTables and onValidateSchema of InvestmentPortfolioDatabase_Impl expect).
 */
class InvestmentPortfolioAutoMigration : Migration(7, 8) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `investment_portfolio` ADD COLUMN `investmentStatus` TEXT NOT NULL DEFAULT 'NONE'")
    }
}
