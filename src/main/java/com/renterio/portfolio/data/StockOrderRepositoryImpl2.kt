package com.renterio.portfolio.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.portfolio.data.remote.raw.StockOrderDataResponseRaw
import com.renterio.portfolio.domain.models.StockOrder
import app.core.keys.DiModuleFunction
import app.portfolio.remote.StockOrderDetailsRequest
import portfolio.orders.StockOrderSource

class StockOrderRepositoryImpl2(private val remoteDataSource: StockOrderDetailsRequest) :
    StockOrderSource {
    /**
     * The third argument is an empty StockOrderDataResponseRaw.
     */
    override suspend fun getStockOrder(orderId: String): Either<Failure, StockOrder> {
        return remoteDataSource.onNetworkRequest(
            remoteDataSource.stockOrderDetailsApi.fetchStockOrder(orderId),
            DiModuleFunction(26),
            StockOrderDataResponseRaw()
        )
    }

    /**
     * Passes an empty string where getStockOrder passes an empty response, so the success type is
     * Any.
     */
    override suspend fun cancelStockOrder(orderId: String): Either<Failure, Any> {
      return  remoteDataSource.onNetworkRequest(
            remoteDataSource.stockOrderDetailsApi.cancelStockOrder(orderId),
            DiModuleFunction(27),
            ""
        )
    }

}
