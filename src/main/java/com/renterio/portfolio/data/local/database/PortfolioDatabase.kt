/*
 * Declares the Room database at schema version 3 with one entity, portfolio performance, exports
 * its schema and exposes the single DAO.
 */
package com.renterio.portfolio.data.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.renterio.portfolio.domain.models.PortfolioPerformance
import portfolio.db.PortfolioPerformanceDao

@Database(
  entities = [PortfolioPerformance::class],
  version = 3,
  exportSchema = true,
)
abstract class PortfolioDatabase : RoomDatabase() {
  abstract fun performanceDao(): PortfolioPerformanceDao
}
