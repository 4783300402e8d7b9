/*
 * Emits the full product list to the collector. If any data is stored, the cached rows are emitted
 * first. Then, if the cache policy says a refresh is due, it fetches from the API and routes the
 * result to the list success or failure handler.
 */
package com.renterio.dorvavio.common.data

import com.renterio.core.onFailureSuspended
import com.renterio.core.onSuccessSuspended
import com.renterio.dorvavio.funds.domain.models.InvestmentProduct
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun InvestmentProductsRepositoryImpl.getInvestmentProductsFlow(
    collector: FlowCollector<List<InvestmentProduct>>
) {
    // Emit local
    if (localDataSource.hasDataStored()) {
        collector.emit(localDataSource.dao.getAll())
    }
    // When no refresh is due, the stored list is the only emission, and nothing is emitted if
    // nothing was stored.
    if (!cachePolicy.refreshIfNeeded()) return

    val request = investmentApi.fetchInvestmentProducts("isa,gia,sipp,etf")
    request
        .onSuccessSuspended {
            handleInvestmentProductsSuccess(
                collector, it
            )
        }
        .onFailureSuspended {
            handleInvestmentProductsFailure(
                it
            )
        }
}
