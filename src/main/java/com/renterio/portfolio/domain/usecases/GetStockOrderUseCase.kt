/*
 * Use case whose run looks up a stock order by the id in Params through the stock order source and
 * returns that result, declared as Any.
 */
package com.renterio.portfolio.domain.usecases

import com.renterio.portfolio.domain.models.StockOrder
import com.renterio.rest.interactor.UseCase
import portfolio.orders.StockOrderSource

class GetStockOrderUseCase(private val repository: StockOrderSource) :
    UseCase<StockOrder, GetStockOrderUseCase.Params>() {

    override suspend fun run(params: Params): Any {
        return repository.getStockOrder(params.id)
    }

    data class Params(val id: String)
}
