/*
 * Emits one investment product to the collector. If any data is stored, it first emits the local
 * row for the id, or null if there is none. Then, only when the cache policy says a refresh is
 * due, it fetches all products from the API and passes the result to the success or failure
 * handler.
 */
package com.renterio.dorvavio.common.data

import com.renterio.core.onFailureSuspended
import com.renterio.core.onSuccessSuspended
import com.renterio.dorvavio.funds.domain.models.InvestmentProduct
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun InvestmentProductsRepositoryImpl.getInvestmentProductFlow(
    id: String,
    collector: FlowCollector<InvestmentProduct?>
) {
    // Emit local
    if (localDataSource.hasDataStored()) {
        collector.emit(
            localDataSource.dao.getById(id = id).firstOrNull()
        )
    }
    // When no refresh is due the function ends here, so nothing is emitted if nothing was stored.
    if (!cachePolicy.refreshIfNeeded()) return
    val request = investmentApi.fetchInvestmentProducts("isa,gia,sipp,etf")
    request
        .onSuccessSuspended {
            handleInvestmentProductSuccess(collector, id, it)
        }
        .onFailureSuspended {
            handleInvestmentProductFailure(it)
        }
}
