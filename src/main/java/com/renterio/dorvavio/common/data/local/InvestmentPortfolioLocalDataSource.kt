/*
 * Gives suspend access to the stored investment portfolio through its DAO. Delete, insert and
 * getInvestmentPortfolioData return Either<Failure, …> from safeSuspendDatabaseCall, while
 * getInvestmentPortfolio and hasDataStored call the DAO directly.
 */
package com.renterio.dorvavio.common.data.local

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.safeSuspendDatabaseCall
import com.renterio.dorvavio.common.domain.models.InvestmentPortfolio
import portfolio.InvestmentPortfolioDao

class InvestmentPortfolioLocalDataSource(private val investmentPortfolioDao: InvestmentPortfolioDao) {

	suspend fun deleteInvestmentPortfolio(): Either<Failure, Unit> {
		return safeSuspendDatabaseCall {
			investmentPortfolioDao.deleteInvestmentPortfolio()
		}
	}

	/**
	 * The stored portfolio; check hasDataStored first. Not wrapped, so a DAO exception reaches the
	 * caller (the repository's flow).
	 */
	suspend fun getInvestmentPortfolio(): InvestmentPortfolio = investmentPortfolioDao.getInvestmentPortfolio()

	/**
	 * Same DAO read as getInvestmentPortfolio, but the outcome comes back as an Either rather than
	 * a bare value.
	 */
	suspend fun getInvestmentPortfolioData(): Either<Failure, InvestmentPortfolio> {
		return safeSuspendDatabaseCall {
			investmentPortfolioDao.getInvestmentPortfolio()
		}
	}

	/**
	 * A count of 0 gives false; any positive count gives true.
	 */
	suspend fun hasDataStored(): Boolean = investmentPortfolioDao.countInvestmentPortfolios() > 0

	suspend fun insertInvestmentPortfolio(investmentPortfolio: InvestmentPortfolio): Either<Failure, Unit> {
		return safeSuspendDatabaseCall {
			investmentPortfolioDao.insertInvestmentPortfolio(investmentPortfolio)
		}
	}
}
