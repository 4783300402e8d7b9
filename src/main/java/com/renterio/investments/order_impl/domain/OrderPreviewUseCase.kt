/*
 * Builds a stream of order previews for either a mutual fund or an ETF order. Mutual fund previews
 * are assembled locally from the given units and total amount and emitted once. ETF previews come
 * from the order repository, and each one is paired with the latest ETF market hours, which are
 * kept only while the market is closed. A repository failure passes through unchanged, while a
 * market-hours failure just leaves the attached market hours null.
 */
package com.renterio.investments.order_impl.domain

import app.markethours.MarketHoursRepository
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.getRightOrNull
import com.renterio.core.map
import com.renterio.investments.markethours.domain.model.MarketHours
import com.renterio.investments.markethours.domain.model.MarketHoursType
import com.renterio.investments.order.common.domain.models.OrderPreview
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.fund.domain.models.EtfOrderPreviewRequest
import com.renterio.utilities.Amount
import selbeto.OrderRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class OrderPreviewUseCase(
    private val alvoNiaRepository: OrderRepository,
    private val marketHoursRepository: MarketHoursRepository
) {

    /**
     * Input variants: ETF carries everything the repository request needs, while MutualFund
     * carries only what goes into the locally built preview.
     */
    sealed interface OrderPreviewParams {
        data class MutualFund(
            val totalAmount: Amount,
            val units: Double,
        ) : OrderPreviewParams

        data class ETF(
            val orderType: OrderType,
            val accountId: String,
            val totalAmount: Amount,
            val units: Double,
            val pricePerUnit: Amount,
            val productId: String,
            val isSellout: Boolean,
        ) : OrderPreviewParams
    }

    operator fun invoke(
        params: OrderPreviewParams,
    ): Flow<Either<Failure, OrderPreview>> {
        return when (params) {

            is OrderPreviewParams.MutualFund -> {
                // Only units and total amount are filled in, and the three other constructor
                // arguments are null.
                flowOf(
                    Either.Right(
                        OrderPreview(null, params.units, null, null, params.totalAmount)
                    )
                )
            }

            is OrderPreviewParams.ETF -> {
                // The repository call runs lazily, once each time the returned flow is collected,
                // not when invoke is called.
                val etfOrderPreview: Flow<Either<Failure, OrderPreview>> = flow {
                    emit(
                        alvoNiaRepository.previewEtfOrder(
                            EtfOrderPreviewRequest(
                                accountId = params.accountId,
                                totalAmount = params.totalAmount,
                                units = if (params.isSellout && params.orderType == OrderType.SELL) {
                                    null
                                } else {
                                    params.units
                                },
                                orderType = params.orderType,
                                productId = params.productId,
                                isSellout = params.isSellout,
                                pricePerUnit = params.pricePerUnit,
                            ),
                        ),
                    )
                }
                // Market hours are only attached to the preview while the market is closed
                val marketHours: Flow<MarketHours?> = marketHoursRepository.fetchMarketHours(
                    MarketHoursType.ETF
                ).map { it.getRightOrNull()?.takeUnless { marketHours -> marketHours.isOpen } }

                // combine emits only after both flows have emitted once, then again whenever
                // either changes. A Left preview is passed through untouched by map.
                combine(etfOrderPreview, marketHours) { orderPreview, marketHours ->
                    orderPreview.map { preview -> preview.copy(marketHours = marketHours) }
                }
            }
        }
    }
}
