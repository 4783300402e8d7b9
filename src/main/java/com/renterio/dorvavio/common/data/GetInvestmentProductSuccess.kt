/*
 * Handles a successful fetch for one product. It maps every raw product and stores it, marks the
 * cache fresh with the current time, then re-reads the requested id from the DAO and emits that
 * row, or null when it is absent.
 */
package com.renterio.dorvavio.common.data

import com.renterio.dorvavio.funds.data.raw.InvestmentsProductsRaw
import com.renterio.dorvavio.funds.domain.models.InvestmentProduct
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun InvestmentProductsRepositoryImpl.handleInvestmentProductSuccess(
    collector: FlowCollector<InvestmentProduct?>,
    id: String,
    productsRaw: List<InvestmentsProductsRaw>
) {
    localDataSource.insertInvestmentProducts(productsRaw.map {
        it.toInvestmentProduct()
    })
    // Mark the cache as fresh
    cachePolicy.forceRefresh = false
    cachePolicy.lastRefreshTime = System.currentTimeMillis()
    // Reading the stored row rather than the fetched list makes the emission match the stored
    // data.
    val product =
        localDataSource.dao.getById(id = id).firstOrNull()
    collector.emit(product)
}
