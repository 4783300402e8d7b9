package com.renterio.portfolio.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.portfolio.data.remote.raw.StockOrderDataResponseRaw
import com.renterio.portfolio.domain.models.StockOrder
import com.renterio.portfolio.data.remote.raw.StockOrderStatusRaw
import com.renterio.portfolio.data.remote.raw.StockOrderTypeRaw
import com.renterio.portfolio.domain.models.StockCompany
import com.renterio.portfolio.domain.models.StockOrderStatus
import com.renterio.portfolio.domain.models.StockOrderType
import com.renterio.portfolio.domain.models.StockProduct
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
            ::toStockOrder,
            StockOrderDataResponseRaw()
        )
    }

    /**
     * Passes an empty string where getStockOrder passes an empty response; the body is not read, so
     * the success value is Unit.
     */
    override suspend fun cancelStockOrder(orderId: String): Either<Failure, Any> {
      return  remoteDataSource.onNetworkRequest(
            remoteDataSource.stockOrderDetailsApi.cancelStockOrder(orderId),
            { Unit },
            ""
        )
    }

    /**
     * The order as the stock order details show it. The raw statuses are taken in the order that the
     * compiled mapper's switch map (portfolio.brinolin.StockOrderStatusSwitchMap) numbers them:
     * pending, pending transfer, created, in progress, submitted and reserved are pending; sold, paid
     * and completed are completed; failed and errored are failed; cancelled is cancelled.
     */
    private fun toStockOrder(raw: StockOrderDataResponseRaw): StockOrder = raw.data.run {
        StockOrder(id,
            when (status) {
                StockOrderStatusRaw.PENDING, StockOrderStatusRaw.PENDING_TRANSFER, StockOrderStatusRaw.CREATED,
                StockOrderStatusRaw.IN_PROGRESS, StockOrderStatusRaw.SUBMITTED, StockOrderStatusRaw.RESERVED,
                -> StockOrderStatus.PENDING
                StockOrderStatusRaw.SOLD, StockOrderStatusRaw.PAID, StockOrderStatusRaw.COMPLETED -> StockOrderStatus.COMPLETED
                StockOrderStatusRaw.FAILED, StockOrderStatusRaw.ERRORED -> StockOrderStatus.FAILED
                StockOrderStatusRaw.CANCELLED -> StockOrderStatus.CANCELLED
                else -> StockOrderStatus.UNKNOWN
            },
            when (order.orderType) {
                StockOrderTypeRaw.BUY -> StockOrderType.BUY
                StockOrderTypeRaw.SELL -> StockOrderType.SELL
                else -> StockOrderType.UNKNOWN
            },
            order.accountName,
            order.displayName,
            StockProduct(order.product.symbol, StockCompany(order.product.company.logo, order.product.company.name)),
            order.units,
            order.pricePerUnit?.toAmount(),
            order.commission?.toAmount(),
            order.totalCost?.toAmount(),
            order.createdAt,
            order.completedAt,
            order.cancelledAt,
            order.documentUrl)
    }
}
