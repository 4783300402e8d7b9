/*
 * Turns stock order previews, confirmations and trading-condition lookups into API calls and maps
 * the raw responses to domain models. Preview and confirm build their request bodies the same way
 * and send them through the remote data source's onNetworkRequest. In both, a BUY carries only a
 * money value and a SELL carries only a unit count. Order conditions go straight to the API and
 * are mapped only when the call succeeds. A successful confirmation then refreshes the portfolio
 * and, for recurring orders, marks the symbol in the recurring orders repository.
 */
package com.renterio.investments.stocks.investwithdraw.repository

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.core.onSuccessSuspended
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.frequencypicker.data.entity.PeriodicityTypeRaw
import com.renterio.investments.order.frequencypicker.domain.model.Frequency
import com.renterio.investments.stocks.investwithdraw.entity.StockOrderConditionsResponseRaw
import com.renterio.investments.stocks.investwithdraw.entity.StockOrderConfirmParamsRaw
import com.renterio.investments.stocks.investwithdraw.entity.StockOrderConfirmParamsRequestRaw
import com.renterio.investments.stocks.investwithdraw.entity.StockOrderDataResponseRaw
import com.renterio.investments.stocks.investwithdraw.entity.StockOrderPreviewDataResponseRaw
import com.renterio.investments.stocks.investwithdraw.entity.StockOrderPreviewParamsRaw
import com.renterio.investments.stocks.investwithdraw.entity.StockOrderPreviewParamsRequestRaw
import com.renterio.investments.stocks.investwithdraw.model.StockOrder
import com.renterio.investments.stocks.investwithdraw.model.StockOrderConditions
import com.renterio.investments.stocks.investwithdraw.model.StockOrderPreview
import com.renterio.investments.stocks.investwithdraw.entity.map
import com.renterio.utilities.AmountRaw
import order.mapping.toOrderTypeRaw
import portfolio.orders.PortfolioRepository
import repository.RecurringOrdersRepository
import app.stocks.invest.StockOrderInteractor
import app.stocks.invest.StockOrderPreviewInteractor
import stockorder.StockOrderApi

/**
 * Reaches the stock order API two ways: preview and confirm go through remoteDataSource, while
 * conditions use the directly injected stockOrderApi.
 */
class StockOrderRepositoryImpl(
    private val remoteDataSource: StockOrderRemoteDataSource,
    private val stockOrderApi: StockOrderApi,
    private val portfolioRepository: PortfolioRepository,
    private val recurringOrdersRepository: RecurringOrdersRepository
) : StockOrderRepository {

    override suspend fun fetchOrderPreview(
        params: StockOrderPreviewInteractor.StockOrderPreviewParams
    ): Either<Failure, StockOrderPreview> {
        // Converted once for the order_type field, while the domain orderType still decides which
        // of value and units is filled.
        val orderTypeRaw = params.orderType.toOrderTypeRaw()
        // onNetworkRequest receives the API call, a mapper to StockOrderPreview and a default raw
        // response instance.
        return remoteDataSource.onNetworkRequest(
            remoteDataSource.stockOrderApi.previewOrder(
                StockOrderPreviewParamsRequestRaw(
                    data = StockOrderPreviewParamsRaw(
                        symbol = params.symbol,
                        order_type = orderTypeRaw,
                        account_id = params.accountId,
                        value = if (params.orderType == OrderType.BUY) {
                            // Only BUY sends an amount, and a null params.value is passed on as
                            // null. Every other order type, SELL included, sends no value.
                            params.value?.let { AmountRaw.fromAmount(it) }
                        } else null,
                        units = if (params.orderType == OrderType.SELL) {
                            // Only SELL sends units, so a BUY with value 100 goes out with value
                            // set and units null.
                            params.units
                        } else null,
                        periodicity = PeriodicityTypeRaw.fromFrequency(params.frequency)
                    )
                )
            ),
            StockOrderPreviewDataResponseRaw::map,
            StockOrderPreviewDataResponseRaw()
        )
    }

    /**
     * is_sellout is sent as true or left null, never false. Side effects run only when the
     * confirmation succeeds, and the result of onSuccessSuspended is returned.
     */
    override suspend fun placeOrder(
        params: StockOrderInteractor.StockOrderParams
    ): Either<Failure, StockOrder> {
        val orderTypeRaw = params.orderType.toOrderTypeRaw()
        val stockOrderFlow = remoteDataSource.onNetworkRequest(
            remoteDataSource.stockOrderApi.confirmOrder(
                StockOrderConfirmParamsRequestRaw(
                    data = StockOrderConfirmParamsRaw(
                        symbol = params.symbol,
                        order_type = orderTypeRaw,
                        account_id = params.accountId,
                        value = if (params.orderType == OrderType.BUY) {
                            // Uses the same BUY-value and SELL-units rule as the preview request.
                            params.value?.let { AmountRaw.fromAmount(it) }
                        } else null,
                        units = if (params.orderType == OrderType.SELL) {
                            params.units
                        } else null,
                        periodicity = PeriodicityTypeRaw.fromFrequency(params.frequency),
                        is_sellout = if (params.isSellout) true else null
                    )
                )
            ),
            StockOrderDataResponseRaw::map,
            StockOrderDataResponseRaw()
        )

        // Once the order is confirmed, refresh the portfolio and, for recurring orders, the recurring orders data.
        return stockOrderFlow.onSuccessSuspended {
            // Refreshed on every successful confirmation, whatever the frequency.
            portfolioRepository.refreshPortfolio()
            // ONE_OFF orders stop after the portfolio refresh. Any other frequency also marks the
            // symbol dirty in the recurring orders repository.
            if (params.frequency != Frequency.ONE_OFF) {
                recurringOrdersRepository.markSymbolDirty(params.symbol)
            }
        }
    }

    /**
     * Sends the order type as its enum name in lowercase, so BUY becomes buy. Only a successful
     * response is mapped to StockOrderConditions.
     */
    override suspend fun fetchOrderConditions(
        symbol: String,
        orderType: OrderType
    ): Either<Failure, StockOrderConditions> =
        stockOrderApi.getConditions(symbol, orderType.name.lowercase())
            .map(StockOrderConditionsResponseRaw::map)
}
