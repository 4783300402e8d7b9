/*
 * Room database that stores only the portfolio table and uses the portfolio model's own
 * converters; its DAO is reached through investmentPortfolioDao().
 */
package com.renterio.app.features.investments.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.renterio.app.features.investments.models.InvestmentPortfolio

@Database(
    entities = [(InvestmentPortfolio::class)],
    version = 6
)
@TypeConverters(InvestmentPortfolio.Converters::class)
abstract class InvestmentPortfolioDatabase : RoomDatabase() {
    abstract fun investmentPortfolioDao(): InvestmentPortfolioDao
}
