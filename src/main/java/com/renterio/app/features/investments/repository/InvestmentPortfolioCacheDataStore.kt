/*
 * Wraps the DAO for the locally stored investment portfolio with a row-count check, a read, an
 * insert and a delete. The two writes run inside onSuspendDatabaseCall and return Either<Failure,
 * Unit>, while the two reads return the DAO values directly.
 */
package com.renterio.app.features.investments.repository

import com.renterio.app.features.investments.database.InvestmentPortfolioDao
import com.renterio.app.features.investments.models.InvestmentPortfolio
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.IDatabaseRequest

class InvestmentPortfolioCacheDataStore(
    private val investmentPortfolioDao: InvestmentPortfolioDao
) : IDatabaseRequest {

    /**
     * True only when the DAO counts at least one portfolio row; a count of 0 gives false.
     */
    suspend fun hasDataStored(): Boolean {
        return investmentPortfolioDao.countInvestmentPortfolio().toInt() > 0
    }

    suspend fun getInvestmentPortfolio(): InvestmentPortfolio? {
        return investmentPortfolioDao.getInvestmentPortfolio()
    }

    suspend fun insertInvestmentPortfolio(
        investmentPortfolio: InvestmentPortfolio
    ): Either<Failure, Unit> =
        onSuspendDatabaseCall {
            investmentPortfolioDao.insert(investmentPortfolio)
        }

    /**
     * Removes the stored portfolio, so a later hasDataStored call sees a count of 0.
     */
    suspend fun deleteInvestmentPortfolio(): Either<Failure, Unit> {
        return onSuspendDatabaseCall {
            investmentPortfolioDao.deleteInvestmentPortfolio()
        }
    }
}
