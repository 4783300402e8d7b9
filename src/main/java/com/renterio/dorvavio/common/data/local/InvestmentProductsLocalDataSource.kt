/*
 * Exposes the investment-product DAO for clearing, counting and bulk-inserting products; delete
 * and insert return Either<Failure, Unit> from safeSuspendDatabaseCall, while hasDataStored calls
 * the DAO directly.
 */
package com.renterio.dorvavio.common.data.local

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.safeSuspendDatabaseCall
import com.renterio.dorvavio.funds.domain.models.InvestmentProduct
import app.db.migrations.InvestmentProductDao

class InvestmentProductsLocalDataSource(internal val dao: InvestmentProductDao) {

	suspend fun deleteInvestmentProducts(): Either<Failure, Unit> {
		return safeSuspendDatabaseCall { dao.deleteAll() }
	}

	/**
	 * True only when dao.count() is above 0.
	 */
	suspend fun hasDataStored(): Boolean = dao.count() > 0

	suspend fun insertInvestmentProducts(investmentProducts: List<InvestmentProduct>): Either<Failure, Unit> {
		return safeSuspendDatabaseCall { dao.insertAll(investmentProducts) }
	}
}
