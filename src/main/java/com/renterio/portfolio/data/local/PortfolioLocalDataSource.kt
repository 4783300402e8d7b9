/*
 * Wraps PortfolioPerformanceDao for PortfolioRepositoryImpl: insert and delete-all run inside
 * safeSuspendDatabaseCall, while the per-type existence check calls the DAO directly.
 */
package com.renterio.portfolio.data.local

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.investments.common.PortfolioType
import com.renterio.portfolio.domain.models.PortfolioPerformance
import com.renterio.rest.utils.safeSuspendDatabaseCall
import portfolio.db.PortfolioPerformanceDao

class PortfolioLocalDataSource(
    val portfolioPerformanceDao: PortfolioPerformanceDao
) {
    internal suspend fun addPortfolioPerformance(portfolioPerformance: PortfolioPerformance) {
        safeSuspendDatabaseCall {
            portfolioPerformanceDao.insert(portfolioPerformance)
        }
    }

    internal suspend fun deletePortfolioPerformance(): Either<Failure, Unit> {
        // Returns the wrapper's Either, which refreshPortfolio passes back unchanged.
        return safeSuspendDatabaseCall<Unit>(databaseCall = { portfolioPerformanceDao.deleteAll() })
    }

    internal suspend fun hasPortfolioPerformance(portfolioType: PortfolioType): Boolean {
        // True when at least one performance of this type is stored; because this call is outside
        // the wrapper, a DAO exception reaches the caller.
        return portfolioPerformanceDao.getPerformancesByType(portfolioType).isNotEmpty()
    }

}
