/*
 * Handles a successful list fetch. It maps and stores every raw product, marks the cache fresh
 * with the current time, then emits the complete list as re-read from the DAO rather than the
 * fetched list.
 */
package com.renterio.dorvavio.common.data

import com.renterio.dorvavio.funds.data.raw.InvestmentsProductsRaw
import com.renterio.dorvavio.funds.domain.models.InvestmentProduct
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun InvestmentProductsRepositoryImpl.handleInvestmentProductsSuccess(
    collector: FlowCollector<List<InvestmentProduct>>,
    productsRaw: List<InvestmentsProductsRaw>
) {
    localDataSource.insertInvestmentProducts(productsRaw.map {
        it.toInvestmentProduct()
    })
    // Mark the cache as fresh
    cachePolicy.forceRefresh = false
    cachePolicy.lastRefreshTime = System.currentTimeMillis()
    collector.emit(localDataSource.dao.getAll())
}
