/*
 * Use case whose run takes the id out of Params, passes it to the stock order source's
 * cancelStockOrder, and returns that call's result as Any.
 */
package com.renterio.portfolio.domain.usecases

import com.renterio.rest.interactor.UseCase
import portfolio.orders.StockOrderSource

class GetAccountDetailsUseCase(private val repository: StockOrderSource) :
    UseCase<Any, GetAccountDetailsUseCase.Params>() {

    override suspend fun run(params: Params): Any {
        val (id) = params
        return repository.cancelStockOrder(id)
    }

    data class Params(val id: String)
}
